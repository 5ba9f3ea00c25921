package unnamed

/** The failure of a service call whose answer reports an error: its message reaches the screen. */
object ApiErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw ApiErrorException(ErrorDetails(ErrorCode.UNKNOWN, message))
}
