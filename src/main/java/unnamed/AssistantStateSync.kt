package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The phone assistant view model's task while it lives (kind 28): a start error it shows is
 * dropped as soon as the server runs (enabled, with a url and no error).
 */
class AssistantStateSync(
    @JvmField val viewModel: MediaServerViewModel,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.server.mutableState.collect {
            if (MediaServerViewModel.`access$isReady`(viewModel)) {
                viewModel.mutableUrl.setValue(null)
            }
        }
    }
}
