package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive

/**
 * An action of the settings view model on one key and one state holder, chosen by kind.
 * Kind 0 is the logs list's Refresh (ScreenLambda2 kind 5): the logs of the category [key]
 * ("exo", "mpv" or "errors") are listed again, newest first, into the LogsState [state] holds;
 * it is loading while they are listed, and a failure becomes its error.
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
        // Only loading (set) and error (cleared) change; the list stays shown while it reloads.
        state.value = LogsState.copy(state.value as LogsState, null, null, null, true, false, null, null, 0xAE)
        viewModel.launchTask {
            try {
                val files = withContext(Dispatchers.IO) {
                    LogFileTask(1, null, viewModel.preferences, key).invoke(this)
                } as List<*>
                // files and loading change.
                state.value = LogsState.copy(state.value as LogsState, files, null, null, false, false, null, null, 0xEC)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = e.message ?: LocaleText.pick("日志读取失败", "Failed to read the logs")
                // loading and error change.
                state.value = LogsState.copy(state.value as LogsState, null, null, null, false, false, message, null, 0xAE)
            }
        }
    }

    private fun saveText() {
        val text = (state.value as String).trim()
        viewModel.launchSecondary { settings ->
            PlayerSettings.updateSetting(settings, key, JsonPrimitive(text)) ?: settings
        }
    }
}
