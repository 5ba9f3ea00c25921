package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// The chart side of ChartRepository: what its third form reads and answers.

/** A provider's failure, as ChartRepository throws it. */
typealias ProviderException = ApiException

typealias ProviderError = ErrorDetails

/**
 * A chart list to load: a TMDB category of the recommendation service whose parameters name the
 * chart ("chart", e.g. "douban/hot-tv"), its language and, for the anime calendar, the day.
 */
typealias ChartRequest = TmdbCategory

@Suppress("UNCHECKED_CAST")
val TmdbCategory.params: Map<String, String> get() = parameters as Map<String, String>

/** Where an offset cursor's page starts. */
val Offset3.offset: Int get() = nextOffset

/** The options of the chart repository (none are read yet). */
class ChartOptions

/** The service's home charts of one language: the config version they were read under, when, for how long. */
class HomeCacheEntry(
    @JvmField val version: Long,
    @JvmField val savedAt: Long,
    @JvmField val ttlMillis: Long,
    @JvmField val data: Map<*, *>,
)

/** The charts the service's home answer holds, so they are read from it rather than one by one. */
object HomeCharts {
    @Suppress("UNCHECKED_CAST")
    val keys: Set<String> = FeedIdentifiers.popularFeeds as Set<String>
}

/**
 * The items of a chart answer: a list, or an object holding it as "items", "results" or "data".
 * Each item is a TMDB title: its id ("tmdbId", "tmdb_id" or "id"), its type ("type" or
 * "media_type": "tv" or "movie"), title or name, poster (an address or a TMDB path) and overview.
 */
fun parseChartItems(response: JsonElement): List<MediaItem> {
    val list = response as? JsonArray
        ?: (response as? JsonObject)?.let { (it["items"] ?: it["results"] ?: it["data"]) as? JsonArray }
        ?: return emptyList()
    return list.mapNotNull { element ->
        val json = element as? JsonObject ?: return@mapNotNull null
        fun text(vararg names: String) = names.firstNotNullOfOrNull { (json[it] as? JsonPrimitive)?.contentOrNull?.takeIf(String::isNotBlank) }
        val id = text("tmdbId", "tmdb_id", "id") ?: return@mapNotNull null
        val kind = if (text("type", "media_type") == "movie") ContentKind.MOVIE else ContentKind.SERIES
        val poster = text("poster", "poster_url", "poster_path")?.let {
            if (it.startsWith("/")) SettingsBundle.DEFAULT_TMDB_IMAGE_BASE_URL + "/w500" + it else it
        }
        MediaItem(MediaIdentity(LocalSource, id, kind), text("title", "name") ?: "", poster, text("overview", "description"))
    }
}

/** The service's home answer: each chart's key ("douban/hot-tv", "feed/anime-calendar?day=1") with its items. */
fun parseHomeCharts(response: JsonElement): Map<String, List<MediaItem>> {
    val json = response as? JsonObject ?: return emptyMap()
    val charts = json["charts"] as? JsonObject ?: json
    return charts.mapValues { (_, value) -> parseChartItems(value) }
}

/** One page of a chart: limit items from offset, a cursor while more follow. */
@Suppress("UNUSED_PARAMETER")
fun buildChartPage(items: List<*>?, offset: Int, limit: Int, repository: ChartRepository): Page<*> {
    val all = items.orEmpty()
    val page = all.drop(offset).take(limit).map { LocalItem(it as MediaItem) }
    return pagedResultOf(page, all.size.toLong(), offset, limit)
}
