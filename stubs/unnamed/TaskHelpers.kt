// Stands in for kotlinx.coroutines' withTimeout and androidx.savedstate's missing-key error under the name TaskHelpers.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.ensureActive

object TaskHelpers {
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withTimeout(timeMillis, block)

    @JvmStatic
    fun failMissingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}

/** kotlinx.coroutines' ensureActive on a context. */
object CoroutineChecks {
    @JvmStatic
    fun ensureActive(context: kotlin.coroutines.CoroutineContext) = context.ensureActive()
}

/** kotlinx.coroutines' Dispatchers under the name AppDispatchers. */
object AppDispatchers {
    @JvmField
    val IO: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** kotlinx.coroutines' Flow.first. */
object FlowUtils {
    suspend fun <T> first(flow: kotlinx.coroutines.flow.Flow<T>): T = flow.first()
}

/** Java's AtomicInteger under the name LockHolder. */
typealias LockHolder = java.util.concurrent.atomic.AtomicInteger
