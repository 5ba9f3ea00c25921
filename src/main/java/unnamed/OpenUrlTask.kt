package unnamed

import kotlin.coroutines.Continuation

/**
 * Plays a typed stream address with the Referer and User-Agent typed beside it (blank ones are not
 * sent): the open-URL form's Play (ActionTask2 kind 21).
 */
class OpenUrlTask(
    private val url: String,
    private val referer: String?,
    private val viewModel: PlayerViewModel2,
    private val userAgent: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val address = url.trim()
        if (address.isEmpty()) return Unit
        val headers = LinkedHashMap<String, String>()
        if (!referer.isNullOrBlank()) headers["Referer"] = referer.trim()
        if (!userAgent.isNullOrBlank()) headers["User-Agent"] = userAgent.trim()
        viewModel.startPlayback(address, headers, MediaEntry(address))
        return Unit
    }
}
