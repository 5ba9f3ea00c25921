package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

/**
 * The component result cache (MediaContentParser's disk-backed cache role): each entry in memory
 * and as a JSON file ({"items": [...], "expiresAt": ms}) in directory, keyed by component id and
 * cache key.
 */
class CacheLogger(directory: File) : MediaContentParser(directory) {
    @Suppress("UNCHECKED_CAST")
    private val memory: LruCache2<String, TimedListEntry>
        get() = secondary as LruCache2<String, TimedListEntry>

    /**
     * The entry in memory, else the one read from its file (then kept in memory); null when there
     * is none. A file that cannot be read is deleted. Expired entries are returned too.
     */
    suspend fun getEntry(componentId: String, key: String): TimedListEntry? {
        synchronized(memory) { memory[cacheKey(componentId, key)] }?.let { return it }
        return withContext(Dispatchers.IO) {
            val file = cacheFile(this@CacheLogger, componentId, key)
            if (!file.isFile) return@withContext null
            try {
                val json = appJson.parseToJsonElement(file.readText()) as JsonObject
                val items = (json["items"] as JsonArray).map { it as JsonObject }
                val entry = TimedListEntry((json["expiresAt"] as JsonPrimitive).long, items)
                synchronized(memory) { memory[cacheKey(componentId, key)] = entry }
                entry
            } catch (e: Exception) {
                file.delete()
                null
            }
        }
    }

    /** Stores items until expiresAt, in memory at once and then on disk. */
    suspend fun storeAndFetch(componentId: String, key: String, items: List<JsonObject>, expiresAt: Long): Any? =
        store(componentId, key, items, expiresAt)

    /** Drops the entries of one component, or every entry when componentId is null. */
    suspend fun clear(componentId: String?) {
        val prefix = componentId?.let { sha256Hex(it).take(16) }
        synchronized(memory) {
            if (prefix == null) memory.clear() else memory.keys.removeAll { it.startsWith("$prefix|") }
        }
        withContext(Dispatchers.IO) {
            (primary as File).listFiles()?.forEach { file ->
                if (file.name.endsWith(".json") && (prefix == null || file.name.startsWith(prefix + "_"))) {
                    file.delete()
                }
            }
        }
    }
}
