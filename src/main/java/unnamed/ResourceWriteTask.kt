package unnamed

import java.util.concurrent.CancellationException

private suspend fun writeResource(
    loader: Callback,
    resourceName: String,
    storageKey: String,
    expectedSize: Long,
    library: LibraryManager,
    observer: AspectRatioNode,
) {
    val usage = library.usageState
    val accessCounts = library.accessCounts
    var message: String? = null
    var failed = false
    // Cancellation is rethrown, yet the finally block still records an entry with a null message
    // and failed false.
    try { loader(); message = resourceName } catch (error: CancellationException) { throw error } catch (error: ApiErrorException) { message = error.errorInfo.message; failed = true } catch (error: Exception) { message = SharedHelpers.buildErrorResult("resource write", error, storageKey).message; failed = true } finally {
        // The outcome is only kept while this write is still the current one for the key.
        val current = lookupValue(storageKey, accessCounts) ?: 0L
        val success = expectedSize == current
        while (true) {
            val old = usage.value
            // A stale write still stores the observer, but with no message and failed false.
            val updated = old + (CacheKeyId(storageKey) to ResourceWriteState(observer = observer, message = message.takeIf { success }, failed = failed && success))
            if (usage.compareAndSet(old, updated)) break
        }
    }
}
