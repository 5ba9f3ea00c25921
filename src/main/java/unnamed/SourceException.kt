package unnamed

/** Why a source request failed: its kind (ErrorKind), a message, and whether trying again may help. */
class SourceError(
    @JvmField val code: ErrorCode,
    @JvmField val message: String,
    @JvmField val retryable: Boolean = false,
)

/** A failure of a source (a media server, Plex, a component) that callers show or retry by its error. */
class SourceException(@JvmField val error: SourceError, cause: Throwable?) : Exception(error.message, cause)

/** Fails with an UNSUPPORTED source error. */
fun failUnsupported(message: String, cause: Throwable?): Nothing =
    throw SourceException(SourceError(ErrorKind.UNSUPPORTED, message), cause)

/** A Plex server connection: its address, and whether it is on the local network or a relay. */
data class PlexConnection(
    @JvmField val uri: String,
    @JvmField val address: String,
    @JvmField val port: Int,
    @JvmField val local: Boolean,
    @JvmField val relay: Boolean,
)

/** The state of a background task started by label: running, or finished with an error message or none. */
data class TaskState(@JvmField val label: String, @JvmField val running: Boolean, @JvmField val error: String?)
