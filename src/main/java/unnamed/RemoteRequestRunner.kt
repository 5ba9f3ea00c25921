package unnamed

import kotlin.coroutines.Continuation

/**
 * Makes the server entry with id the current one of the view model's entries (the server list's
 * choice before its AI settings open, ActionTask2 kind 0).
 */
class RemoteRequestRunner(
    private val viewModel: PlayerViewModel2,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        viewModel.apiClient.select(id)
        return Unit
    }
}
