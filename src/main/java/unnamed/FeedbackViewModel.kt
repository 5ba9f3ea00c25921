package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException

class FeedbackViewModel(
    internal val repository: FeedbackRepository,
    private val savedState: PlaybackLogManager,
) : ViewModel() {
    /** As the container's view model factory makes it (the settings screen's feedback page): this build's repository. */
    constructor(container: AppContainer) : this(FeedbackRepository(), PlaybackLogManager(container.application))

    val isDebug = repository.isDebug()
    /** Whether this build has a feedback service (the form shows a notice instead when not). */
    @JvmField val isConfigured = repository.isConfigured
    private var activeJob: Job? = null
    internal val _uiState = MutableStateFlow(FeedbackFormState())
    val uiState: StateFlow<FeedbackFormState> = _uiState.asStateFlow()

    /** The form state itself, as setCategory and setIncludeLogs (ResumeDispatch kinds 14, 15) update it. */
    val formState: MutableStateFlow<FeedbackFormState> get() = _uiState

    @JvmField internal val _submitState = MutableStateFlow(FeedbackTicketState())
    val submitState: StateFlow<FeedbackTicketState> = _submitState.asStateFlow()

    internal val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    val ticketsFlow = repository.ticketsFlow

    var sessionId: String = UUID.randomUUID().toString()

    fun dismiss() {
        activeJob?.cancel()
        // Keeps the current state while a send is in progress.
        if (!_submitState.value.sending) {
            _submitState.value = FeedbackTicketState()
        }
    }

    fun selectSource(s: String) {
        // Cancels the earlier load so only the newest selection updates state.
        activeJob?.cancel()
        val t = s
        // Ticket stays null when the token is not in the current list.
        val ticket = ticketsFlow.value.find { it.ticket.token == t }?.ticket
        val newState = FeedbackTicketState(token = s, ticket = ticket)
        _submitState.value = newState
        val job = viewModelScope.launch(block = ResultStateUpdater(this@FeedbackViewModel, s))
        activeJob = job
    }

    fun beginSubmit() {
        // Repeat calls are ignored while a submit is already running.
        if (_loading.value) return
        _loading.value = true
        _error.value = null
        viewModelScope.launch(block = CapyPlaybackCoroutine(this@FeedbackViewModel, null, 19))
    }

    /** Sends the form with the description and contact typed on the screen (its Submit, SubmitAction). */
    fun submit(description: String, contact: String) {
        if (_loading.value) return
        _uiState.value = _uiState.value.copy(description = description, contact = contact)
        beginSubmit()
    }

    /** "My feedback"'s Refresh: fetches every ticket of the list again; a failure shows as the error. */
    fun refresh() {
        if (_loading.value) return
        _loading.value = true
        _error.value = null
        viewModelScope.launch {
            try {
                repository.refreshTickets()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _error.value = sendFeedback(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Sends message as a reply to the open ticket (the ticket page's Send, TicketSendAction); sent
     * counts the replies that went through, and a failure shows as the state's error.
     */
    fun sendReply(message: String, includeLogs: Boolean) {
        val state = _submitState.value
        val token = state.token
        if (token == null || state.sending || message.isBlank()) return
        _submitState.value = state.copy(sending = true, error = null)
        viewModelScope.launch {
            val next = try {
                val ticket = repository.reply(token, message.trim(), includeLogs)
                FeedbackTicketState(token, ticket, false, false, null, false, _submitState.value.sent + 1)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _submitState.value.copy(sending = false, error = sendFeedback(e))
            }
            if (_submitState.value.token == token) _submitState.value = next
        }
    }

    suspend fun sendFeedback(e: Exception): String {
        val message = when (e) {
            is ApiException -> e.errorInfo?.message ?: e.message ?: "反馈请求失败".localized("Feedback request failed")
            else -> e.message ?: "反馈请求失败".localized("Feedback request failed")
        }
        try {
            savedState.appendLog("feedback", message)
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Exception) {
        }
        return message
    }
}
