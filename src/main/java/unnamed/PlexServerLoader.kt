package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * The resource form's Plex server list (ActionTask4 kind 0; the end of the Plex sign-in, RequestRunner kind 2): the
 * account's token, once plex.tv authorizes the form's pending sign-in PIN (else the account token the form holds), lists
 * the account's Plex servers, which the form offers under "Select Plex server".
 */
class PlexServerLoader(
    private val viewModel: ConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val form = viewModel.state.value
        val pin = form.plexPin
        val token = if (pin != null) viewModel.serverStore.plexToken(pin) else form.plexAccountToken ?: return Unit
        val plexServers = viewModel.serverStore.plexServers(token)
        viewModel.mutableState.update { it.copy(plexPin = null, plexServers = plexServers, plexAccountToken = token) }
        return Unit
    }
}
