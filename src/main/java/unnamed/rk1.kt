package unnamed

/**
 * Disposable effects by kind: 2, AppUtils2.kt's favoriteSourcesButton's: when the button leaves the
 * screen, the latest open-change callback (onOpenChange, a state) is told false.
 */
class rk1(
    private val onOpenChange: nd6,
    private val kind: Int,
) : th2 {
    /** What the effect leaves to run when it is disposed. */
    class Result(private val onDispose: () -> Unit) {
        fun dispose() = onDispose()
    }

    override fun a(p1: Any?): Any? {
        check(kind == 2) { "rk1 kind $kind" }
        return Result { (onOpenChange.value as th2).a(false) }
    }
}
