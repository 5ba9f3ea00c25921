package unnamed

/** Two column contents as one body (kind 8: a simple sheet's content, then its actions). */
class PairContentLambdas(private val kind: Int, private val first: bs0, private val second: bs0) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        first.e(lm0.a, p1, 6)
        second.e(lm0.a, p1, 6)
        return Unit
    }
}
