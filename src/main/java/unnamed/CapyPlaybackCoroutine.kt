package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that view models launch, one class for several kinds. Kind 19 is
 * FeedbackViewModel's submit: it sends the form, clears it when the ticket is made, turns a
 * failure into the view model's error message, and ends loading either way. Kind 2 is a text
 * field's tap gestures (SuspendTaskBlock variant 2: the pointer scope, its selection manager):
 * the TV host sends no pointer events (see uj6), so there is no tap to wait for and it ends.
 */
class CapyPlaybackCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** A kind with a second captured value (kind 2: the selection manager). */
    constructor(target: Any?, @Suppress("UNUSED_PARAMETER") second: Any?, completion: Continuation<*>?, kind: Int) : this(target, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> submitFeedback(target as FeedbackViewModel)
            2 -> {}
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
