package unnamed

import kotlin.coroutines.Continuation

/**
 * A server's API client as compiled bodies call it: C sends a request to a path (ContinuationTask
 * kind 6), w renews the session while the lock e is held (kind 7). Both give the result, or the
 * suspend marker.
 */
abstract class mo3 {
    @JvmField val e = o94()

    /** Sends a request (method null: GET) with the query values and body; gives the answer. */
    abstract fun request(path: String, method: String?, query: Map<*, *>?, body: Any?, continuation: Continuation<Any?>): Any?

    abstract fun w(continuation: Continuation<Any?>): Any?

    companion object {
        /** request with the compiled default bits (mask) of the parameters left out. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun C(client: mo3, path: String, method: String?, query: Map<*, *>?, body: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
            client.request(path, method, query, body, continuation)
    }
}
