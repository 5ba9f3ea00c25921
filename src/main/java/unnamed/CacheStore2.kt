package unnamed

import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.util.concurrent.ConcurrentHashMap

/**
 * What StorageUsageReporter measures: the database, the in-memory response cache and metadata
 * cache, the totals of the other caches, and the two caches reported first and last.
 */
class CacheStore2(
    @JvmField val database: CapyDatabase,
    @JvmField val cache: MemoryCache,
    @JvmField val metaCache: MemoryCache,
    @JvmField val cacheTotals: CacheTotalsSource,
    @JvmField val headStats: HeadStatsSource,
    @JvmField val tailStats: TailStatsSource,
)

/** An in-memory cache: its entries by key (a MemoryCacheEntry, or a pair whose second is one). */
class MemoryCache {
    @JvmField val cache = ConcurrentHashMap<Any, Any>()
}

/** A value held in a MemoryCache. */
class MemoryCacheEntry(@JvmField val value: Any?)

/** The bytes and entries of the other API caches, added to the API row. */
fun interface CacheTotalsSource {
    suspend fun measure(): Pair<Long, Long>
}

/** The storage row reported before the API row. */
fun interface HeadStatsSource {
    suspend fun measure(): StatsEntry
}

/** The storage row reported after the danmaku row. */
fun interface TailStatsSource {
    suspend fun measure(): StatsEntry
}
