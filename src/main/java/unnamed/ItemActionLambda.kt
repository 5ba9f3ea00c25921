package unnamed

import kotlin.coroutines.Continuation

/** Writes item under key in the view model's store (kind 11). */
class ItemActionLambda(
    val kind: Int,
    completion: Continuation<Unit>?,
    val viewModel: PlayerViewModel2,
    val item: DownloadTarget,
    val key: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.update { context -> context.mutableItems.value = context.mutableItems.value + (key to item) }
    }
}
