package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sets up the intro/outro skipping of the episode playing after the settings changed
 * (ActionContinuation kind 13): publishes the episode with the chosen source and skip mode in the
 * view model's introOutro (null when the source is off). A loader of an older session publishes
 * nothing. The kind is the index the view model's loaders were made under.
 */
class IntroOutroLoader(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val sessionId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: PlayerViewModel,
    private val episode: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.sessionId != sessionId) return
        val values = viewModel.repository.items.value
        val source = (values["introOutroSource"] as? JsonPrimitive)?.content ?: "off"
        val mode = (values["autoSkipIntroOutro"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0
        viewModel.introOutro.value = if (source == "off") null else Settings(episode, source, mode)
    }

    /** The episode's intro/outro skipping: where its markers come from and the mode (1 a skip button, 2 skips by itself). */
    data class Settings(val episode: Any, val source: String, val mode: Int)
}
