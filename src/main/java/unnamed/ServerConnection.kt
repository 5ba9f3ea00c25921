package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** A view of the assistant server for one panel, living in scope: the server's address while it is on. */
class ServerConnection(val server: AssistantHttpServer, val scope: CoroutineScope) {
    val state: StateFlow<PhoneAssistantState> = server.state

    fun address(): String? = state.value.let { if (it.enabled) it.url else null }
}
