package unnamed

/**
 * A resource that fails validation (ResourceValidator); error.message is the text shown to the
 * user. The backup restore rethrows it with its message prefixed.
 */
class ValidationException(@JvmField val error: SourceError, cause: Throwable? = null) :
    IllegalArgumentException(error.message, cause)

/** A copy of the error with the named fields replaced. */
fun SourceError.copy(
    code: ErrorCode = this.code,
    message: String = this.message,
    retryable: Boolean = this.retryable,
): SourceError = SourceError(code, message, retryable)
