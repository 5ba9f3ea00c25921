package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The next-episode resolution's repository (AppUtils2.kt's resolveNextEpisode) over a content
 * repository: the season list of a series and the episode list of a season, each loaded once per
 * key and kept (seasonRequests, episodeRequests), and items with their details.
 */
class MediaRepository(@JvmField val content: ContentRepository) {
    @JvmField val seasonRequests = LinkedHashMap<Any?, Loaded>()
    @JvmField val episodeRequests = LinkedHashMap<Any?, Loaded>()
    private val lock = Mutex()

    /** A finished load: h gives its value, or throws what the load threw. */
    class Loaded(private val value: Any?, private val error: Throwable?) {
        fun h(): Any? {
            if (error != null) throw error
            return value
        }

        val failed: Boolean get() = error != null
    }

    /** The load kept under key in requests, run by load the first time; a failed load is not kept, so the next call tries again. */
    suspend fun cached(requests: LinkedHashMap<*, *>, key: Any?, load: suspend (CoroutineScope) -> Any?): Loaded {
        @Suppress("UNCHECKED_CAST")
        val map = requests as LinkedHashMap<Any?, Loaded>
        lock.withLock { map[key] }?.let { return it }
        val loaded =
            try {
                Loaded(coroutineScope { load(this) }, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Loaded(null, e)
            }
        if (!loaded.failed) lock.withLock { map[key] = loaded }
        return loaded
    }

    /** The item with its full details (null when the source has none). */
    suspend fun loadDetails(key: MediaIdentity): MediaItem? = content.fetchDetail(key)

    /** The seasons of a series, from its details. */
    suspend fun seasons(series: MediaIdentity): List<Season> = content.fetchDetail(series)?.seasons.orEmpty().filterIsInstance<Season>()

    /** The episodes of one season of a series. */
    suspend fun episodes(series: MediaIdentity, seasonId: String): List<Episode> =
        content.fetchEpisodes(MediaIdentity(series.source, seasonId, ContentKind.SEASON)).map { Episode(it) }
}
