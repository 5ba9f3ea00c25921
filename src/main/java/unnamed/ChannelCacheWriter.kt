/*
 * Writes cache entries to disk under a per-store mutex and drops any write whose generation no
 * longer matches the store's current one. Seeds are StorageEntry snapshots encoded as JSON,
 * written to a .tmp file and renamed into place. Thumbnails are raw bytes written to a .pending
 * file under a total byte cap, with older files evicted in index order until the new one fits. The
 * thumbnail path keeps a name-to-size index on the store, built from the directory on first use
 * and updated after each successful rename.
 */
package unnamed

import android.util.Log
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

class ChannelCacheWriter {
    /**
     * Runs entirely under store.mutex, so the generation check and the file replacement cannot
     * interleave with another writer on the same store. Cancellation is rethrown so the caller
     * still cancels, while any other failure is only logged.
     */
    private suspend fun storeSeed(store: HomeSnapshotCache, generation: Long, snapshot: StorageEntry, key: String) {
        store.mutex.withLock {
            try {
                // A newer generation has started since this write was queued
                if (store.generation != generation) return
                val json = StorageFiles.json.encodeToString(StorageEntry.Companion.serializer(), snapshot)
                // Encodings longer than 600000 characters are skipped with a warning instead of
                // being written.
                if (json.length > 600000) {
                    Log.w("HomeSnapshot", "seed of ${json.length} chars not stored")
                    return
                }
                store.directory.mkdirs()
                val destinationFile = HomeSnapshotCache.fileFor(store, key)
                val tmp = File(store.directory, "${destinationFile.name}.tmp")
                tmp.writeText(json)
                // If the rename onto an existing file fails, the old file is deleted and the
                // rename is tried once more; the second result is not checked.
                if (!tmp.renameTo(destinationFile)) {
                    destinationFile.delete()
                    tmp.renameTo(destinationFile)
                }
                Log.i("HomeSnapshot", "stored seed: ${json.length} chars")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("HomeSnapshot", "seed write failed", e)
            }
        }
    }

    /**
     * Returns the stored file, or null when the generation is stale, the payload exceeds 104857600
     * bytes, eviction cannot make room, or the generation changes during the write.
     */
    suspend fun storeThumbnail(queue: ThumbnailStore, generation: Long, payload: ByteArray, key: String): File? = queue.mutex.withLock {
        if (generation != queue.generation.get() || payload.size > 104857600) return@withLock null
        queue.cacheDir.mkdirs()
        // Build the size index lazily from the files already on disk
        val index = queue.entries ?: run {
            val map = LinkedHashMap<String, Long>()
            // Files are sorted oldest modification time first, so the index iterates oldest-first,
            // and in-flight .pending files are left out.
            for (file in queue.cacheDir.listFiles().orEmpty().filter { it.isFile && !it.name.endsWith(".pending") }.sortedBy { it.lastModified() }) map[file.name] = file.length()
            queue.entries = map
            map
        }
        val destinationFile = ThumbnailStore.fileFor(queue, key)
        var stored = index.values.sum()
        // An existing file under the same key is being replaced, so its size does not count; for
        // example, an index summing 90 MB with 10 MB for this key leaves 80 MB stored.
        stored -= index[destinationFile.name] ?: 0L
        // Evict entries in index order until the new payload fits
        while (stored + payload.size > 104857600L) {
            // The target's own entry is never evicted, and if nothing else is left the write is
            // abandoned.
            val victimName = index.keys.firstOrNull { it != destinationFile.name } ?: return@withLock null
            val victimFile = File(queue.cacheDir, victimName)
            if (victimFile.exists() && !victimFile.delete()) return@withLock null
            stored -= index.remove(victimName) ?: 0L
        }
        val tmp = File(queue.cacheDir, "${destinationFile.name}.pending")
        try {
            tmp.writeBytes(payload)
            // Checks for cancellation and a generation bump after the slow write, before the file
            // becomes visible under its final name.
            coroutineContext.ensureActive()
            if (generation != queue.generation.get()) return@withLock null
            check(tmp.renameTo(destinationFile)) { AppUtils.localized("\u7f29\u7565\u56fe\u7f13\u5b58\u5199\u5165\u5931\u8d25", "Failed to write the thumbnail cache") }
            destinationFile.setLastModified(System.currentTimeMillis())
            // Removing before re-inserting moves the key to the end of the LinkedHashMap, which
            // makes it the newest for eviction.
            index.remove(destinationFile.name)
            index[destinationFile.name] = payload.size.toLong()
        } finally {
            // Deletes the temp file on every exit path; after a successful rename it no longer
            // exists.
            tmp.delete()
        }
        destinationFile
    }
}
