package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The phone assistant's local HTTP server: its state (off until started). */
class AssistantHttpServer {
    val mutableState = MutableStateFlow(PhoneAssistantState(0, false, null, null, null, null, null, 0L, 0L))
    val state: StateFlow<PhoneAssistantState> = mutableState.asStateFlow()
}
