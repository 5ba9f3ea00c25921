package unnamed

/**
 * A request to the app's backend run as a block (AuthService's ratings GET, kind 3): method on path
 * with body and headers; its answer whatever the status, a failed connection a NetworkException.
 */
class MediaTaskLambda(
    private val client: SecureApiClient,
    private val path: String,
    private val method: String,
    private val body: ByteArray,
    private val headers: Map<String, String>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        else -> client.send(method, path, body, headers.orEmpty())
    }
}
