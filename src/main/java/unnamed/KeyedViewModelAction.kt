package unnamed

import kotlinx.serialization.json.JsonPrimitive

/**
 * An action of the settings view model on one key and one state holder, chosen by kind.
 * Kind 0 is the logs list's Refresh (ScreenLambda2 kind 5): the logs of the category [key]
 * ("exo", "mpv" or "errors") are listed again, newest first, into the view model's log state
 * (updateStreamUrl: LogTaskCoroutine mode 1).
 * Kind 1 is a text setting's Save (ScreenLambda2 kind 19): the trimmed text [state] holds is
 * stored as the player setting [key]; a value the setting refuses leaves the settings unchanged.
 */
class KeyedViewModelAction(
    private val viewModel: PlayerViewModel2,
    private val key: String,
    private val state: MutableValueHolder,
    private val kind: Int,
) : Supplier2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> refreshLogs()
            1 -> saveText()
            else -> throw IllegalStateException("KeyedViewModelAction kind $kind")
        }
        return Unit
    }

    private fun refreshLogs() {
        viewModel.updateStreamUrl(key)
    }

    private fun saveText() {
        val text = (state.value as String).trim()
        viewModel.launchSecondary { settings ->
            PlayerSettings.updateSetting(settings, key, JsonPrimitive(text)) ?: settings
        }
    }
}
