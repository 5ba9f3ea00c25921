package unnamed

/** Restart block of AppUtils2.kt's pinDialog: reruns it with the captured arguments. */
class ae2(
    private val settingPin: Boolean,
    private val focusRegistry: FocusRegistry,
    private val onDismiss: rh2,
    private val onSubmit: ii2,
    private val onSuccess: rh2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        pinDialog(settingPin, focusRegistry, onDismiss, onSubmit, onSuccess, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
