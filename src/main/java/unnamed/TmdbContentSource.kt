package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The TMDB side of the content sources (the container's TMDB store): items of local identities
 * read from the TMDB API the settings name (address and token of httpEngine.httpSettings), and the
 * TMDB-category charts of the recommendation service at chartUrl. Answers are kept by URL;
 * requests counts the calls sent. Genre ids are named from genres, in Chinese for a Chinese
 * interface language.
 */
class TmdbContentSource(store: CompositeStore) : TmdbRecommendationSource {
    private val client = store.first as HttpClient
    private val engine = store.second as HttpEngine
    private val chartUrl = store.third as String
    @Suppress("UNCHECKED_CAST")
    private val responses = store.fourth as ConcurrentHashMap<Any, Any>
    private val requests = store.fifth as AtomicLong
    @Suppress("UNCHECKED_CAST")
    private val genres = store.sixth as Map<String, Pair<String, String>>

    /** The API address: a blank token with the official address goes through the TMDB proxy. */
    private fun apiBase(): String {
        val settings = engine.httpSettings.value
        val base = settings.tmdbApiBaseUrl ?: SettingsBundle.DEFAULT_TMDB_API_BASE_URL
        val token = settings.tmdbApiToken ?: ""
        return if (token.isBlank() && base.contains("api.themoviedb.org")) "https://tmdb-proxy.example" else base.trimEnd('/')
    }

    private fun language(): String = engine.settings.value.localeTag ?: "en-US"

    /** GETs base/path with the parameters as a JSON object, once per URL. */
    suspend fun requestJson(base: String, path: String, parameters: Map<String, String>): JsonObject {
        val builder = (base + "/" + path.trimStart('/')).toHttpUrl().newBuilder()
        builder.addQueryParameter("language", language())
        parameters.forEach { (name, value) -> builder.addQueryParameter(name, value) }
        val url = builder.build()
        (responses[url.toString()] as? JsonObject)?.let { return it }
        val request = Request.Builder().url(url)
        val token = engine.httpSettings.value.tmdbApiToken
        if (!token.isNullOrBlank()) request.header("Authorization", "Bearer $token")
        val text = withContext(Dispatchers.IO) {
            requests.incrementAndGet()
            client.getClient().real.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code + " for " + path)
                response.body?.string() ?: ""
            }
        }
        val json = Json.parseToJsonElement(text) as JsonObject
        responses[url.toString()] = json
        return json
    }

    private fun typePath(kind: ContentKind): String? = when (kind) {
        ContentKind.MOVIE -> "movie"
        ContentKind.SERIES -> "tv"
        ContentKind.PERSON -> "person"
        else -> null
    }

    /** The item's JSON: a movie, series or person by id, a season by "seriesId:number". */
    private suspend fun itemJson(identity: MediaIdentity, detailed: Boolean): JsonObject? {
        val extra = if (detailed) mapOf("append_to_response" to "external_ids,credits") else emptyMap()
        if (identity.kind == ContentKind.SEASON) {
            val parts = identity.originalItemId.split(':')
            if (parts.size != 2) return null
            return requestJson(apiBase(), "tv/" + parts[0] + "/season/" + parts[1], extra)
        }
        val type = typePath(identity.kind) ?: return null
        return requestJson(apiBase(), type + "/" + identity.originalItemId, extra)
    }

    override suspend fun fetchMedia(identity: MediaIdentity): MediaItem? =
        itemJson(identity, false)?.let { parseMedia(it, identity.kind, false) }

    override suspend fun fetchDetail(identity: MediaIdentity): MediaItem? =
        itemJson(identity, true)?.let { parseMedia(it, identity.kind, true) }

    /** TMDB keeps no watch state of this app: the marks stay with the app's own records. */
    override suspend fun setWatched(identity: MediaIdentity, watched: Boolean) {}

    override suspend fun setCompleted(identity: MediaIdentity, completed: Boolean) {}

    override suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem? = null

    override suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot? = null

    override suspend fun fetchCast(identity: MediaIdentity): CastResult =
        CastResult(fetchDetail(identity) ?: throw IOException("No TMDB item " + identity.originalItemId))

    /**
     * The episodes of a season ("seriesId:number"), or of a series season by season (its seasons, then each one's
     * episodes), as a server's series gives them to the detail and episodes pages; each names its series and season.
     */
    override suspend fun fetchEpisodes(identity: MediaIdentity): List<MediaItem> {
        val json = itemJson(identity, false) ?: return emptyList()
        if (identity.kind == ContentKind.SERIES) {
            return objects(json["seasons"]).flatMap { season ->
                val number = int(season, "season_number") ?: 0
                fetchEpisodes(MediaIdentity(LocalSource, identity.originalItemId + ":" + number, ContentKind.SEASON))
            }
        }
        // The season's episodes through the first commit's mapping (SuspendTaskBlock variant 15), under their series
        val series = MediaIdentity(identity.source, identity.originalItemId.substringBefore(':'), ContentKind.SERIES)
        @Suppress("UNCHECKED_CAST")
        val episodes = SuspendTaskBlock(json, this, series, identity.originalItemId, null, 15).invokeSuspend(Unit) as List<Episode>
        return episodes.map { it.item }
    }

    /** A list of a TMDB category: its name is the API path, its parameters the query. */
    override suspend fun fetchRecommendations(query: FetchPolicy, defaults: Defaults4?): Page<*> {
        // a people search (PersonInfoResolver's name search): TMDB's persons of that name
        (query.source as? SearchSource)?.takeIf { it.people }?.let { search ->
            val json = requestJson(apiBase(), "search/person", mapOf("query" to search.query))
            return Page<Any>(objects(json["results"]).map { person -> PersonItem(parseMedia(person, ContentKind.PERSON, false)) }, null, null)
        }
        // a person's works (the person page's PersonCategory): TMDB's combined credits of that person, each title once
        (query.source as? PersonCategory)?.let { person ->
            val json = requestJson(apiBase(), "person/" + person.personId + "/combined_credits", emptyMap())
            val credits = (objects(json["cast"]) + objects(json["crew"])).distinctBy { string(it, "media_type") + ":" + string(it, "id") }
            val works = credits.map { LocalItem(parseMedia(it, if (string(it, "media_type") == "tv") ContentKind.SERIES else ContentKind.MOVIE, false)) }
            return Page<Any>(works, works.size.toLong(), null)
        }
        val category = query.source as? TmdbCategory ?: return Page<Any>(emptyList<Any>(), 0L, null)
        // the genre and streaming-platform cards' lists are TMDB's discover lists (networks are TV's)
        val path = when (category.category) {
            "tmdb_discover" -> "discover/movie"
            "tmdb_networks" -> "discover/tv"
            else -> category.category
        }
        return page(apiBase(), path, category, defaults)
    }

    override suspend fun markRecentlyViewed(identity: MediaIdentity) {}

    /** A chart of the recommendation service, without the "rec_" of its category name. */
    override suspend fun getChart(category: TmdbCategory, defaults: Defaults4?, limit: Int): Page<*> {
        val page = page(chartUrl, category.category.removePrefix("rec_"), category, defaults)
        return Page<Any>(page.items.take(limit), page.totalCount, page.nextCursor)
    }

    private suspend fun page(base: String, path: String, category: TmdbCategory, defaults: Defaults4?): Page<*> {
        val number = ((defaults as? Offset3)?.nextOffset ?: 0) + 1
        val parameters = LinkedHashMap<String, String>()
        (category.parameters as Map<*, *>?)?.forEach { (name, value) -> parameters[name.toString()] = value.toString() }
        parameters["page"] = number.toString()
        val json = requestJson(base, path, parameters)
        val items = objects(json["results"]).mapNotNull { result ->
            val kind = when (string(result, "media_type")) {
                "tv" -> ContentKind.SERIES
                "movie" -> ContentKind.MOVIE
                "person" -> return@mapNotNull null
                else -> if (result["first_air_date"] != null || result["name"] != null && result["title"] == null) ContentKind.SERIES else ContentKind.MOVIE
            }
            LocalItem(parseMedia(result, kind, false))
        }
        val pages = int(json, "total_pages") ?: number
        val total = (json["total_results"] as? JsonPrimitive)?.longOrNull
        return Page<Any>(items, total, if (number < pages) Offset3(number) else null)
    }

    override suspend fun fetchPerson(identity: MediaIdentity): PersonDetails? {
        val json = requestJson(apiBase(), "person/" + identity.originalItemId, emptyMap())
        val name = string(json, "name") ?: return null
        return PersonDetails(
            identity, name, string(json, "biography"), string(json, "birthday"), string(json, "deathday"),
            string(json, "place_of_birth"), buildImageUrl(string(json, "profile_path"), "w500"),
            ExternalIds(identity.originalItemId, string(json, "imdb_id"), null, null), string(json, "known_for_department"),
        )
    }

    override fun parseMedia(json: JsonObject, kind: ContentKind, detailed: Boolean): MediaItem {
        val id = (json["id"] as? JsonPrimitive)?.contentOrNull ?: ""
        val title = string(json, "title") ?: string(json, "name") ?: ""
        val date = string(json, "release_date") ?: string(json, "first_air_date") ?: string(json, "air_date")
        val chinese = language().startsWith("zh")
        val genreNames = ArrayList<Genre>()
        objects(json["genres"]).mapNotNullTo(genreNames) { genre -> string(genre, "name")?.let { Genre(it, string(genre, "id")) } }
        (json["genre_ids"] as? JsonArray)?.forEach { genreId ->
            val genreKey = (genreId as? JsonPrimitive)?.contentOrNull
            genres[genreKey]?.let { genreNames.add(Genre(if (chinese) it.first else it.second, genreKey)) }
        }
        val ids = json["external_ids"] as? JsonObject
        val externalIds = ExternalIds(id, ids?.let { string(it, "imdb_id") } ?: string(json, "imdb_id"), ids?.let { string(it, "tvdb_id") }, null)
        val runtime = int(json, "runtime")?.toLong()?.times(60_000L) ?: 0L
        // Fields given here clear their bit of the default masks (bit n is field n of MediaItem).
        val given = (1 shl 2) or (1 shl 3) or (1 shl 9) or (1 shl 10) or (1 shl 11) or (1 shl 12) or (1 shl 13) or
            (1 shl 14) or (1 shl 16) or (1 shl 17) or (1 shl 27) or (1 shl 28) or (1 shl 29)
        return MediaItem(
            MediaIdentity(LocalSource, id, kind), title,
            buildImageUrl(string(json, "poster_path") ?: string(json, "still_path"), "w500"),
            buildImageUrl(string(json, "backdrop_path") ?: string(json, "still_path"), "w1280"),
            null, null, null, null, null, date?.take(4), date, runtime, genreNames,
            (json["vote_average"] as? JsonPrimitive)?.doubleOrNull, string(json, "overview"), 0L,
            int(json, "number_of_seasons"), int(json, "number_of_episodes"), null, null, null, null, null, null, null,
            null, null, externalIds, string(json, "original_title") ?: string(json, "original_name"),
            if (detailed) string(json, "tagline") else null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            false, given.inv(), -1,
        )
    }

    /** The image address of a TMDB path at size ("w500", "original"), or null without a path. */
    override fun buildImageUrl(path: String?, size: String): String? {
        if (path.isNullOrBlank()) return null
        val base = engine.httpSettings.value.tmdbImageBaseUrl ?: SettingsBundle.DEFAULT_TMDB_IMAGE_BASE_URL
        return base.trimEnd('/') + "/" + size + "/" + path.trimStart('/')
    }

    private fun string(json: JsonObject, name: String): String? =
        (json[name] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }

    private fun int(json: JsonObject, name: String): Int? = (json[name] as? JsonPrimitive)?.intOrNull

    private fun objects(element: JsonElement?): List<JsonObject> =
        (element as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
}
