package unnamed

/** The error kinds as the library screen names them: ErrorCode. */
typealias ErrorType = ErrorCode
