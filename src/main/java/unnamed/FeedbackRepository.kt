package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The client of the feedback ticket backend. The backend is set at build time and this build has
 * none: [isConfigured] is false, the ticket list stays empty and every call fails with an
 * [ApiErrorException] saying so (the screens then show "Feedback is not configured").
 */
class FeedbackRepository @JvmOverloads constructor(private val debug: Boolean = false) {
    @JvmField
    val isConfigured: Boolean = false

    /** The tickets sent from this device, newest first. */
    val ticketsFlow: StateFlow<List<FeedbackEntry>> = MutableStateFlow(emptyList())

    fun isDebug(): Boolean = debug

    /** Fetches every ticket of the list again (its status and replies), keeping how many replies were seen. */
    suspend fun refreshTickets() {
        val tickets = ticketsFlow as MutableStateFlow<List<FeedbackEntry>>
        tickets.value = tickets.value.map { FeedbackEntry(fetchTicket(it.ticket.token), it.seenCount) }
    }

    /** The ticket stored under token, as the backend has it now. */
    suspend fun fetchTicket(token: String): FeedbackTicket = throw notConfigured()

    /** Sends the form as a new ticket. */
    suspend fun submit(form: FeedbackSubmitState): FeedbackTicket = throw notConfigured()

    /** Adds message (and the device's logs when includeLogs) to the ticket under token as a reply. */
    suspend fun reply(token: String, message: String, includeLogs: Boolean): FeedbackTicket = throw notConfigured()

    private fun notConfigured() = ApiErrorException(
        ErrorDetails(ErrorCode.UNSUPPORTED, "反馈服务未配置".localized("Feedback is not configured in this build")),
        null,
    )
}

/** One ticket of the list with how many of its developer replies were already seen. */
class FeedbackEntry(@JvmField val ticket: FeedbackTicket, @JvmField val seenCount: Int)
