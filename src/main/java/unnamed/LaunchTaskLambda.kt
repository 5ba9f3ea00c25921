package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a task of the view model (kind 17); a failure other than cancellation sets hasError. */
class LaunchTaskLambda(
    val block: suspend () -> Unit,
    val viewModel: PlayerViewModel2,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mutableHasError.value = true
        }
    }
}
