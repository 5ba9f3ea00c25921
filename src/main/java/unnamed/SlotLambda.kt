package unnamed

/**
 * PlayerUiUtils' composable singletons keyMapperA (kind 0), keyMapperB (kind 18) and keyMapperC (kind 4), which no
 * caller reads: content that composes nothing, skipping when its scope is unchanged.
 */
class SlotLambda(@JvmField val kind: Int) : SuspendFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
