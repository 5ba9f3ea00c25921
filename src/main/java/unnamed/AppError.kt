package unnamed

/** What went wrong, as the Kotlin services name it: ErrorDetails (kind, message, server, retryable). */
typealias AppError = ErrorDetails

/**
 * The error an operation on a server ended with: the one an AppException carries, else UNKNOWN
 * with the exception's message (or "<operation> failed"), for that server, worth a retry.
 */
fun appErrorOf(operation: String, e: Throwable, serverId: String?): AppError =
    (e as? AppException)?.error ?: AppError(ErrorCode.UNKNOWN, e.message ?: "$operation failed", serverId, true)
