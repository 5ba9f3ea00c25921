package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A connection session as SuspendTask's kind 3 opens it: the id of the current session (a connect
 * of an older one publishes nothing), how many times it connected, the requests queued meanwhile,
 * its status (a ConnectionSnapshot flow), the lock its connect tasks wait on and the task connecting.
 */
class DeviceConnection(private val client: okhttp3.OkHttpClient) {
    @JvmField var sessionId = 0L
    @JvmField var generation = 0L
    @JvmField val pendingRequests: MutableList<Any?> = ArrayList()
    @JvmField val mutableStatus: qd6 = y33.p(ConnectionSnapshot())
    @JvmField val status: qd6 = mutableStatus
    @JvmField val lock = q94(false)
    @JvmField var activeTask: Job? = null

    /** Opens the connection: the endpoint must answer; a failure throws. */
    suspend fun connect(request: okhttp3.Request) = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code + " from " + request.url)
        }
    }

    companion object {
        /** connect as the suspend call made with an explicit continuation. */
        @JvmStatic
        fun connect(manager: DeviceConnection, request: okhttp3.Request, continuation: nz0): Any? =
            (suspend { manager.connect(request) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Where a device connection connects to. */
class ConnectionSettings(@JvmField val endpoint: String)
