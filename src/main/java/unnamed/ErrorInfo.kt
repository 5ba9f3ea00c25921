package unnamed

/** What went wrong in a service call, under the name its Kotlin callers use (ErrorDetails is the class). */
typealias ErrorInfo = ErrorDetails
