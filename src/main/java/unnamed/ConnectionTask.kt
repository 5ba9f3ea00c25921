package unnamed

import kotlin.coroutines.Continuation

/**
 * The server form's choice of a Plex server from the account's list (kind 7, DispatchTask3 kind 16):
 * the form takes the server with the account token and tests the connection.
 */
class ConnectionTask(
    private val viewModel: ConnectionViewModel,
    private val server: PlexServer,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.selectPlexServer(server, token)
    }
}
