package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a text field view model's job (a suspend block taking the continuation, as TextFieldAction)
 * and leaves the field's state done: completed, or failed with the error's message.
 */
class FieldTaskLambda(
    private val block: Callback,
    private val viewModel: TextFieldViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
            viewModel.errorState.value = TextFieldState(null, 11)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.errorState.value = TextFieldState(e.message ?: e.javaClass.simpleName, 5)
        }
    }
}
