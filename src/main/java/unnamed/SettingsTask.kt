package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The settings screen's test of the subtitle search service (kind 6, its Test button): the saved
 * service (settings "subtitle_search": baseUrl, secret as the token) is searched once and the answer shown as a toast.
 * Kind 1 deletes the imported badge pack at an address.
 */
class SettingsTask(
    private val viewModel: PlayerViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    /** Kind 1's badge pack address (StateActionRunner kind 2, the confirm of the badge page's Delete). */
    private var source: String? = null

    constructor(viewModel: PlayerViewModel2, source: String?, completion: Continuation<*>?, kind: Int) : this(viewModel, completion, kind) {
        this.source = source
    }

    override suspend fun invoke() {
        if (kind == 1) {
            viewModel.downloadManager.removePack(source.orEmpty())
            return
        }
        val section = viewModel.repository.items.value["subtitle_search"] as? JsonObject
        val baseUrl = (section?.get("baseUrl") as? JsonPrimitive)?.contentOrNull?.trim()
        val token = (section?.get("secret") as? JsonPrimitive)?.contentOrNull
        viewModel.mutableToasts.value = if (baseUrl.isNullOrEmpty()) {
            "No subtitle service set"
        } else {
            try {
                val container = viewModel.preferences.app.awaitStartup() as AppContainer
                val found = SubtitleSearchService(container.tmdbHttpClient).searchSubtitles(baseUrl, token.orEmpty(), "test")
                "Subtitle service: ${found.size} results"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                "Subtitle service test failed: " + (e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
