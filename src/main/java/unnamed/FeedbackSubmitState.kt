package unnamed

/** The feedback form: type, description, contact, whether logs go along; and its sending state. */
data class FeedbackSubmitState(
    @JvmField val category: FeedbackCategory = FeedbackCategory.BUG,
    @JvmField val description: String = "",
    @JvmField val contact: String = "",
    @JvmField val includeLogs: Boolean = true,
    @JvmField val submitting: Boolean = false,
    @JvmField val errorMessage: String? = null,
)

/** FeedbackViewModel's name for the form state. */
typealias FeedbackFormState = FeedbackSubmitState
