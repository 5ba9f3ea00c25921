package unnamed

/** Fails a phone-assistant API request that no route of ComponentApi serves. */
fun throwError(message: String, cause: Throwable?): Nothing =
    throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, message), cause)
