/*
 * Adds up image-related storage into one ContentMode tagged IMAGES: the disk cache journal size,
 * the strong memory cache's entries size, and the used bytes of the local image and preview
 * stores; store only forwards to StatsEntry.commit.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 汇总图片类缓存占用：磁盘缓存、内存缓存和两处本地图片存储。 */
internal class MemoryUsageSampler {
    suspend fun sample(app: AppContainer): ContentMode {
        val pipeline = app.imageModule.loader.state.value
        val category = CacheCategory.IMAGES
        val diskCache = pipeline.options.diskCache.value
        val diskBytes = if (diskCache != null) {
            val journal = diskCache.journal
            // The journal is initialized under its own lock before its size is read; with no disk
            // cache configured the disk part counts as 0.
            synchronized(journal.lock) {
                journal.initialize()
                journal.size
            }
        } else {
            0L
        }
        var memoryBytes = 0L
        val memoryCache = pipeline.memoryCache()
        if (memoryCache != null) {
            synchronized(memoryCache.lock) {
                // Read under the memory cache's lock; without a memory cache the part stays 0.
                memoryBytes = memoryCache.strongCache.entries.size()
            }
        }
        // Both store sizes are read on Dispatchers.IO, one after the other, and summed with the
        // cache parts.
        val cachedBytes = diskBytes + memoryBytes +
            withContext(Dispatchers.IO) { app.localImages.usedBytes() }
        val totalBytes = withContext(Dispatchers.IO) { app.previews.store.usedBytes() } + cachedBytes
        return ContentMode(category, totalBytes)
    }

    suspend fun store(owner: StatsEntry, record: StatsRecord, now: Long) {
        StatsEntry.commit(owner, record, now)
    }
}
