package unnamed

/** A failed operation carrying its AppError, as the Kotlin services name it: ApiErrorException. */
typealias AppException = ApiErrorException

/** The error the exception carries, under the name the Kotlin services read it by. */
val ApiErrorException.error: ErrorDetails
    get() = errorInfo
