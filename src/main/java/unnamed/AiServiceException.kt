package unnamed

/** A failed call to the AI chat service (Builder.chatCompletion): its message and, for an HTTP error, the status code. */
class AiServiceException @JvmOverloads constructor(message: String, @JvmField val code: Int? = null) : Exception(message)
