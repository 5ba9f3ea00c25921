package unnamed

// FeedbackTicketState as Kotlin callers make and copy it (named arguments, defaults).

/** A ticket state; one made for a token is loading it until the fetch ends. */
fun FeedbackTicketState(
    token: String? = null,
    ticket: FeedbackTicket? = null,
    loading: Boolean = token != null,
): FeedbackTicketState = FeedbackTicketState(token, ticket, loading, false, null, false, 0)

/** A copy with the given fields changed; the token stays. */
fun FeedbackTicketState.copy(
    ticket: FeedbackTicket? = this.ticket,
    loading: Boolean = this.loading,
    sending: Boolean = this.sending,
    error: String? = this.error,
    expired: Boolean = this.expired,
    sent: Int = this.sent,
): FeedbackTicketState = FeedbackTicketState(token, ticket, loading, sending, error, expired, sent)
