package unnamed

/** The result of a server lookup the form shows: still loading, or failed with a message. */
sealed interface LookupState

object LookupLoading : LookupState

data class LookupError(val message: String) : LookupState
