package unnamed

import kotlin.coroutines.Continuation

/**
 * Wraps a block of runAction (kind 0), runTask (1) or runOperation (2): kind 0 shows loading and
 * kind 1 busy while the block runs; all three clear hasError first.
 */
class ViewModelTaskLambda(
    val viewModel: PlayerViewModel2,
    val block: suspend () -> Unit,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.mutableHasError.value = false
        val flag = when (kind) {
            0 -> viewModel.mutableIsLoading
            1 -> viewModel.mutableIsBusy
            else -> null
        }
        flag?.value = true
        try {
            block()
        } finally {
            flag?.value = false
        }
    }
}
