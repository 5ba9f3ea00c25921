package unnamed

/** Dismiss actions by kind: 0, AppUtils2.kt's favoriteSourcesButton's sources dialog: closes it (resetState: the dialog state, the callback, then focus back to the button). */
class s62(
    private val scope: g11,
    private val isOpen: d94,
    private val onOpenChange: d94,
    private val focusRequester: re2,
    private val kind: Int,
) : rh2 {
    override fun b(): Any? {
        check(kind == 0) { "s62 kind $kind" }
        resetState(scope, isOpen, onOpenChange, focusRequester)
        return Unit
    }
}
