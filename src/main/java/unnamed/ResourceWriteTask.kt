/*
 * Runs a resource loader and records its outcome per storage key in the library's usage state. An
 * API error or other exception becomes a message plus a failure flag, and cancellation is
 * rethrown. The finally block writes the record in every case, using a compare-and-set loop.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private suspend fun writeResource(
    loader: suspend () -> Unit,
    resourceName: String?,
    storageKey: String,
    expectedSize: Long,
    library: LibraryManager,
    observer: ResourceKind,
) {
    val usage = library.usageState
    val accessCounts = library.accessCounts
    var message: String? = null
    var failed = false
    // Cancellation is caught first so it is never turned into a failure message. The finally block
    // still records it.
    try { loader(); message = resourceName } catch (error: CancellationException) { throw error } catch (error: ApiErrorException) { message = error.errorInfo.message; failed = true } catch (error: Exception) { message = SharedHelpers.buildErrorResult("resource write", error, storageKey).message; failed = true } finally {
        // The outcome is only kept while this write is still the current one for the key.
        val current = accessCounts[Id(storageKey)] ?: 0L
        // For example, if expectedSize is 3 but the count is now 4, success is false, so a null
        // message and failed=false are stored.
        val success = expectedSize == current
        while (true) {
            val old = usage.value
            val updated = old + (CacheKeyId(storageKey) to ResourceWriteState(observer, false, message.takeIf { success }, failed && success))
            // Retries if another writer replaced the map between the read and the compareAndSet.
            if (usage.compareAndSet(old, updated)) break
        }
    }
}

/** LibraryManager.requestUpdate's write of one resource, launched in its scope. */
class ResourceWriteTask(
    private val loader: suspend () -> Unit,
    private val resourceName: String?,
    private val storageKey: String,
    private val expectedSize: Long,
    private val library: LibraryManager,
    private val observer: ResourceKind,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = writeResource(loader, resourceName, storageKey, expectedSize, library, observer)
}
