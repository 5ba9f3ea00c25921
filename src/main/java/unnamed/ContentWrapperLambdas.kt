package unnamed

/** Wraps a column content as a composable of the composer alone (kind 1: PlayerStatePanel's padded layout). */
class ContentWrapperLambdas(private val content: bs0, private val kind: Int) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        content.e(lm0.a, p1, 6)
        return Unit
    }
}
