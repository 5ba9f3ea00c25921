package unnamed

/** Restart block of AppUtils2.kt's componentLogsDialog (the obfuscated h6 kind 7): reruns it with the captured arguments. */
class ComponentLogsRestart(
    private val registry: ComponentManager,
    private val actions: ComponentActions,
    private val componentId: String,
    private val focusRegistry: FocusRegistry,
    private val onClose: rh2,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        componentLogsDialog(registry, actions, componentId, focusRegistry, onClose, composer as bj2, CommonUtilsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
