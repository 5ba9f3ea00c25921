/*
 * Holds artwork colors in memory, keyed by a 64-bit hash of a string, reading them from disk on
 * first use and writing them back as a binary file. Lookups run under loadMutex, and saveToDisk
 * writes nothing until the map has been loaded.
 */
package unnamed

import android.content.Context
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ArtworkColorCache {
    var colorCache: ArtworkColorMap? = null
    val loadMutex = Mutex()
    var cacheLoadState: Job? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun loadCache(context: Context): LinkedHashMap<Long, ArtworkColors> {
        // Later calls return the map already held, so only the first call reads the disk.
        colorCache?.let { return it }
        val loaded = withContext(Dispatchers.IO) { loadFromDisk(context) }
        colorCache = loaded
        return loaded
    }

    fun saveToDisk(context: Context) {
        val cache = colorCache ?: return
        val target = File(context.cacheDir, "artwork-colors-v2")
        val temp = File(context.cacheDir, "artwork-colors-v2.tmp")
        runCatching {
            // Writes to a temp file first: an entry count, then for each entry its key and one
            // Long that packs both colors.
            DataOutputStream(BufferedOutputStream(FileOutputStream(temp), 8192)).use { output ->
                output.writeInt(cache.size)
                for ((key, value) in cache) {
                    output.writeLong(key)
                    // wash fills the high 32 bits and glow (0 when null) the low 32. The mask
                    // stops a negative glow such as -1 from sign-extending over wash.
                    output.writeLong(
                        ((value.wash.toLong() shl 32) or ((value.glow ?: 0).toLong() and 0xffffffffL))
                    )
                }
            }
            // If the rename fails or anything above throws, the temp file is deleted.
            if (!temp.renameTo(target)) temp.delete()
        }.onFailure {
            temp.delete()
        }
    }

    suspend fun getColorsForKey(context: Context, key: String): ArtworkColors? =
        loadMutex.withLock {
            val cache = loadCache(context)
            // 64-bit FNV-1a hash of the key
            var hash = -0x340d631b7bdddcdbL
            for (ch in key) {
                hash = (hash xor ch.code.toLong()) * 0x100000001b3L
            }
            cache[hash]
        }
}
