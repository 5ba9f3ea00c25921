package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.Continuation

/**
 * The subtitle search service's save (StateActionRunner kind 20): its base URL, app id and secret are
 * stored under "subtitle_search" in the common settings' app settings (where the form, ScreenLambda2
 * kind 19, and the backup read them) and in the view model's repository, where its test (SettingsTask)
 * reads them back.
 */
class SettingsUpdateTask(
    private val baseUrl: String,
    private val viewModel: PlayerViewModel2,
    private val secret: String,
    private val appId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val section = buildJsonObject {
            put("baseUrl", JsonPrimitive(baseUrl.trim()))
            put("appId", JsonPrimitive(appId.trim()))
            put("secret", JsonPrimitive(secret))
        }
        viewModel.launchSecondary { state ->
            PlayerState.copy(state, false, false, null, null, null, false, null, null, null,
                JsonObject(state.appSettings + ("subtitle_search" to section)), 511)
        }
        viewModel.repository.update { store ->
            store.mutableItems.value = store.mutableItems.value + ("subtitle_search" to section)
        }
    }
}
