package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that view models launch, one class for several kinds. Kind 19 is
 * FeedbackViewModel's submit: it sends the form, clears it when the ticket is made, turns a
 * failure into the view model's error message, and ends loading either way.
 */
class CapyPlaybackCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> submitFeedback(target as FeedbackViewModel)
            else -> throw IllegalStateException("CapyPlaybackCoroutine kind $kind")
        }
    }

    private suspend fun submitFeedback(vm: FeedbackViewModel) {
        try {
            vm.repository.submit(vm._uiState.value)
            vm._uiState.value = FeedbackSubmitState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm._error.value = vm.sendFeedback(e)
        } finally {
            vm._loading.value = false
        }
    }
}
