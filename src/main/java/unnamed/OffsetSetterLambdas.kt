package unnamed

/** Writes an animated value into an sx5 (kind 2: the header's alpha as settleCollapse animates it). */
class OffsetSetterLambdas(private val target: sx5, private val kind: Int) : th2 {
    override fun a(p1: Any?): Any? {
        target.set((p1 as Number).toFloat())
        return Unit
    }
}
