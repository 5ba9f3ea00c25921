package unnamed

import kotlinx.serialization.json.Json

/** The JSON and the keys of the home snapshot seeds and channel caches stored per content source. */
object StorageFiles {
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }

    /**
     * The key of a content source: its JSON form, so two sources give the same key only when they are
     * equal. The "all sources" entry is never stored as such and keys as "all".
     */
    @JvmStatic
    fun cacheKey(entry: CacheEntry): String =
        if (entry == AllSourcesKey.INSTANCE) "all" else json.encodeToString(CacheEntry.serializer(), entry)

    /** The key a source's stored file is named from (the same key as cacheKey). */
    @JvmStatic
    fun keyOf(entry: CacheEntry): String = cacheKey(entry)
}
