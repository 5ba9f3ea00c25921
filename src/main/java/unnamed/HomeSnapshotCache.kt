package unnamed

import android.util.Log
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class HomeSnapshotCache(
    private val cacheDir: File,
    clock: AppDispatcher,
    coroutineScope: CoroutineScope,
) {
    val scope: CoroutineScope = run {
        val parent = coroutineScope.coroutineContext[Job]
        // The SupervisorJob sits under the caller's job, so a failing load does not cancel its
        // siblings, while cancelling the caller still cancels it.
        val supervised = coroutineScope.coroutineContext + SupervisorJob(parent)
        CoroutineScope(supervised + Dispatchers.IO)
    }
    val entries = ConcurrentHashMap<String, StorageEntry>()
    val mutex = Mutex()

    /** The trim loop (CacheTrimTask) the container starts once; null until then. */
    @Volatile
    var trimJob: Job? = null
    val trimIntervalMs: Long = 10 * 60 * 1000L

    @Volatile
    private var seedJob: Job? = null

    @Volatile
    var generation = 0L
        private set

    suspend fun preloadSeed() {
        if (seedJob == null) {
            val g = generation
            seedJob = scope.launch {
                read(g, null)
            }
        }
        // Waits at most 200 ms; after a timeout the seed job keeps running, and later calls wait
        // on that same job.
        val loaded = withTimeoutOrNull(200L) { seedJob?.join() } != null
        if (!loaded) Log.i("HomeSnapshot", "seed preload exceeded 200 ms")
    }

    suspend fun clearAndRefresh() {
        // Bumped and cleared before taking the lock, so lookups miss at once.
        ++generation
        entries.clear()
        mutex.withLock {
            entries.clear()
            withContext(Dispatchers.IO) {
                clearStore()
            }
        }
    }

    fun findSnapshot(entry: CacheEntry, configuration: String): StreamSource? {
        val stored = entries[StorageFiles.cacheKey(entry)] ?: return null
        if (stored.config != configuration) {
            Log.i("HomeSnapshot", "seed configuration changed; not used")
            return null
        }
        return stored.source
    }

    /** Loads the stored seeds (all of them, or key's) into entries, unless the generation moved on meanwhile. */
    private suspend fun read(g: Long, key: String?) = mutex.withLock {
        val files = if (key != null) listOf(getStoreFile(key)) else cacheDir.listFiles { f -> f.name.endsWith(".json") }.orEmpty().toList()
        for (file in files) {
            if (generation != g) return@withLock
            if (!file.isFile) continue
            try {
                val seed = StorageFiles.json.decodeFromString(StorageEntry.serializer(), file.readText())
                entries[seed.key] = seed
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // An unreadable seed is only a miss.
                Log.w("HomeSnapshot", "seed not readable: ${file.name}", e)
            }
        }
    }

    /**
     * Writes entry to its file (under the seed key), unless the generation moved past version:
     * first to a .json.tmp file, then renamed over the old one, so a reader never sees half a seed.
     */
    suspend fun write(version: Long, entry: StorageEntry) = mutex.withLock {
        if (generation != version) return@withLock
        val file = getStoreFile(entry.key)
        val tmp = File(file.path + ".tmp")
        try {
            cacheDir.mkdirs()
            tmp.writeText(StorageFiles.json.encodeToString(StorageEntry.serializer(), entry))
            if (!tmp.renameTo(file)) {
                file.delete()
                tmp.renameTo(file)
            }
        } catch (e: java.io.IOException) {
            // A failed write leaves only the in-memory entry; the next save tries again.
            Log.w("HomeSnapshot", "seed not written: ${file.name}", e)
            tmp.delete()
        }
    }

    /** The generation a save reads before launching its write. */
    val writeVersion: Long get() = generation

    /** Deletes the temporary files that interrupted seed writes left behind. */
    suspend fun trim() = mutex.withLock {
        cacheDir.listFiles { f -> f.name.endsWith(".json.tmp") }?.forEach { it.delete() }
    }

    /** Deletes every stored seed; callers hold the mutex. */
    private fun clearStore() {
        cacheDir.listFiles { f -> f.name.endsWith(".json") || f.name.endsWith(".json.tmp") }?.forEach { it.delete() }
    }

    /** Where seeds are stored (ChannelCacheWriter's name of cacheDir). */
    val directory: File get() = cacheDir

    companion object {
        /** The file key's seed is stored in. */
        fun fileFor(store: HomeSnapshotCache, key: String) = store.getStoreFile(key)
    }

    internal fun getStoreFile(key: String): File {
        // 12 of the 32 digest bytes give a 24-character hex name, and the same key always maps to
        // the same file.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(key.toByteArray(Charsets.UTF_8))
            .take(12)
            .joinToString("") { "%02x".format(it.toInt() and 255) }
        return File(cacheDir, "$digest.json")
    }
}
