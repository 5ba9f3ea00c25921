/*
 * Builds a four-entry storage report by casting the environment's database, caches and stats
 * sources to concrete types, then summing byte sizes and entry counts. The head and tail entries
 * come straight from their sources. The API entry adds database totals, both in-memory caches and
 * the cache-totals pair. The danmaku entry reads only the database.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import java.util.concurrent.ConcurrentHashMap

/**
 * 存储占用报告：汇总数据库与内存缓存中的字节数和条目数，按种类输出统计条目
 */
class StorageUsageReporter(private val env: CacheStore2) {
    suspend fun run(): List<StatsEntry> {
        val db = env.database as CapyDatabase
        val dao = db.backupRestoreDao()
        val cache = env.cache as MemoryCache
        val mc = env.metaCache as MemoryCache
        // Any cast here that does not match the runtime type throws ClassCastException and aborts
        // the whole report.
        val h1 = cache.cache as ConcurrentHashMap<*, MemoryCacheEntry>
        val h2 = mc.cache as ConcurrentHashMap<*, Pair<*, *>>
        // Bytes are the UTF-8 length of each value's toString, so "abc" counts 3, and the count is
        // the map's current size.
        val (bytes1, entries1) = h1.values.fold(0L) { acc, b ->
            val s = b.value.toString().toByteArray().size; acc + s
        } to h1.size.toLong()
        // Metadata values are pairs, and only their second element, cast to MemoryCacheEntry, is
        // measured.
        val (bytes2, entries2) = h2.values.fold(0L) { acc, b ->
            val s = (b.second as MemoryCacheEntry).value.toString().toByteArray().size; acc + s
        } to h2.size.toLong()
        // The first element is added to bytes and the second to counts.
        val totals = (env.cacheTotals as CacheTotalsSource).measure()
        val head = (env.headStats as HeadStatsSource).measure()
        // API 类：数据库中的媒体缓存与播放增强数据，加上内存缓存和其他缓存的合计
        val mediaBytes = db.mediaCacheDao().totalSize()
        val enhancementBytes = dao.totalSize("playback-enhancements")
        val apiBytes = enhancementBytes + mediaBytes + bytes1 + bytes2 + totals.first
        val mediaCount = db.mediaCacheDao().count()
        val enhancementCount = dao.count("playback-enhancements")
        val apiCount = enhancementCount + mediaCount + entries1 + entries2 + totals.second
        val api = StatsEntry(CacheKind.API, apiBytes, apiCount)
        val danmakuBytes = dao.totalSize("danmaku")
        val danmakuCount = dao.count("danmaku")
        val danmaku = StatsEntry(CacheKind.DANMAKU, danmakuBytes, danmakuCount)
        val tail = (env.tailStats as TailStatsSource).measure()
        return listOf(head, api, danmaku, tail)
    }
}
