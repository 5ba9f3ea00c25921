package unnamed

/** Why the phone assistant could not start: an ErrorDetails whose description is its message. */
class AssistantError(code: ErrorCode, message: String?, serverId: String?, retryable: Boolean, unused: Any?, mask: Int) :
    ErrorDetails(code, message, serverId, retryable, unused, mask) {
    val description: String get() = message
}

/** The phone assistant failed to start (AssistantHttpServer.start); error says why. */
class AssistantException(@JvmField val error: AssistantError, cause: Throwable?) : Exception(error.message, cause)
