package unnamed

/** Error details of an HTTP response that failed, with its status code. */
class HttpErrorDetails(code: ErrorCode, message: String, val statusCode: Int) : ErrorDetails(code, message)

/** The HTTP status of the failed response, when the error came from one. */
val ErrorDetails.statusCode: Int?
    get() = (this as? HttpErrorDetails)?.statusCode
