package unnamed

/** Click actions by kind: 4, AppUtils2.kt's favoriteSourcesButton: opens its sources dialog and tells the latest open-change callback (onOpenChange, a state) true. */
class tk0(
    private val isOpen: d94,
    private val onOpenChange: nd6,
    private val kind: Int,
) : rh2 {
    override fun b(): Any? {
        check(kind == 4) { "tk0 kind $kind" }
        isOpen.value = true
        (onOpenChange.value as th2).a(true)
        return Unit
    }
}
