/*
 * Measures or empties the thumbnail cache directory, chosen by mode. Both paths hold the store's
 * mutex, so a size count never overlaps a delete.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ThumbnailCacheTask(
    private val request: ThumbnailStore,
    private val mode: Int
) {
    suspend fun invoke(scope: CoroutineScope): Any {
        return when (this.mode) {
            0 -> measure()
            else -> clear()
        }
    }

    private suspend fun measure(): Long {
        return request.mutex.withLock {
            // Only regular files directly inside the directory are summed, and subdirectories are
            // not entered. If listFiles returns null, the total is 0.
            request.cacheDir.listFiles().orEmpty().filter { it.isFile }.sumOf { it.length() }
        }
    }

    private suspend fun clear() {
        // The counter is incremented before the lock is taken, so it changes even while a measure
        // is still holding the mutex.
        request.counter.incrementAndGet()
        request.mutex.withLock {
            request.pending = null
            val cacheDir = request.cacheDir
            // A missing directory counts as already cleared; only a failed delete throws, and
            // withLock still releases the mutex.
            if (cacheDir.exists() && !FileUtils.deleteRecursively(cacheDir)) {
                throw IllegalStateException(
                    AppUtils.getLocalizedString(
                        "\u7f29\u7565\u56fe\u7f13\u5b58\u6e05\u7406\u5931\u8d25",
                        "Failed to clear the thumbnail cache"
                    )
                )
            }
        }
    }
}
