package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the bytes at an address over HTTP (SuspendTask's kind 7): a result carries the token of the
 * load it answers; a failed response gives no result.
 */
class BinaryLoader(private val client: okhttp3.OkHttpClient) {
    suspend fun load(request: BinaryRequest, token: Long): BinaryResult? = withContext(Dispatchers.IO) {
        val builder = okhttp3.Request.Builder().url(request.url)
        for ((name, value) in request.headers) builder.header(name, value)
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) null else BinaryResult(token, response.body?.bytes())
        }
    }

    companion object {
        /** load as the suspend call made with an explicit continuation. */
        @JvmStatic
        fun load(loader: BinaryLoader, request: BinaryRequest, token: Long, continuation: nz0): Any? =
            (suspend { loader.load(request, token) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** An address to load, with the headers to send. */
class BinaryRequest(@JvmField val url: String, @JvmField val headers: Map<String, String>)

/** The bytes a load gave (null for an empty body), with the token of the load. */
class BinaryResult(@JvmField val token: Long, @JvmField val payload: ByteArray?)
