package unnamed

/** Ends a service call whose answer reports an error (ApiQueryRequest): the message reaches the screen. */
object ErrorLogger {
    @JvmStatic
    fun log(message: String): Nothing = ApiErrors.fail(message)
}
