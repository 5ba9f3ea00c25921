package unnamed

/**
 * A failed call to the AI chat service (Builder.chatCompletion): its message and, for an HTTP error, the status code; a
 * subtitle translation refused before any call gives the status the player shows for it.
 */
class AiServiceException @JvmOverloads constructor(
    message: String,
    @JvmField val code: Int? = null,
    @JvmField val status: TranslationStatus? = null,
) : Exception(message)
