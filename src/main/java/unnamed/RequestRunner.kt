package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * The resource form's Plex sign-in (kind 2, ActionTask4 kind 1: the form's Authorize): plex.tv gives a sign-in PIN (no
 * client name), which the form shows as a QR code under "Authorize Plex"; PlexServerLoader then waits for its
 * authorization and lists the account's servers.
 */
class RequestRunner(
    private val viewModel: ConnectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val pin = viewModel.serverStore.requestPlexPin(null)
        viewModel.mutableState.update { it.copy(plexPin = pin) }
        return PlexServerLoader(viewModel, null).invoke()
    }
}
