package unnamed

/** The result of a server lookup the form shows: still loading, failed with a message, or the server's media libraries. */
sealed interface LookupState

object LookupLoading : LookupState

data class LookupError(val message: String) : LookupState

data class LookupLoaded(@JvmField val libraries: List<MediaLibrary>) : LookupState
