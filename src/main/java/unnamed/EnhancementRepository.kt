package unnamed

import java.io.File
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The enhancement (AI) data repository; the player holds it for its panels. */
class EnhancementRepository {
    /** Where generated subtitle files (AI translations) are kept. */
    var subtitleDir: File = File(System.getProperty("java.io.tmpdir"), "capy-subtitles")

    /** The engines' last lookup results ("exo", "mpv"), as the player's engine panel reads them. */
    val engineLookups = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /**
     * Saves a generated subtitle of item under key (its cache key) with extension ext and returns
     * the file; the same key gives the same file, written again.
     */
    suspend fun cacheSubtitleFile(item: MediaItem, key: String, ext: String, data: ByteArray, label: String, language: String): Any =
        withContext(Dispatchers.IO) {
            val name = MessageDigest.getInstance("SHA-1").digest(key.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
            subtitleDir.mkdirs()
            val file = File(subtitleDir, "$name.$ext")
            file.writeBytes(data)
            file
        }

    /** The last lookup result of engine, or Unit when none was made. */
    suspend fun backgroundLookup(engine: Any): Any = engineLookups[engine.toString()] ?: Unit

    /** The HTTP client of the danmaku and segment services. */
    @JvmField var apiClient = ApiClient()

    /**
     * A dandanplay-compatible call of source: path under its baseUrl, with query (GET) or body
     * (POST). With an app id, the request is signed as the open API asks: X-AppId, X-Timestamp and
     * X-Signature, base64 of SHA-256 over appId, timestamp, path and appSecret.
     */
    suspend fun requestJson(source: DanmakuSource, path: String, query: Map<String, String>?, body: JsonElement?): JsonElement {
        val headers = LinkedHashMap<String, String>()
        val appId = source.appId
        if (!appId.isNullOrBlank()) {
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((appId + timestamp + path + source.appSecret.orEmpty()).toByteArray(Charsets.UTF_8))
            headers["X-AppId"] = appId
            headers["X-Timestamp"] = timestamp
            headers["X-Signature"] = Base64.getEncoder().encodeToString(digest)
        }
        val url = source.baseUrl.orEmpty().trimEnd('/') + path
        return apiClient.request(url, if (body != null) "POST" else "GET", headers, query.orEmpty(), body)
    }

    /**
     * The titles a danmaku source finds for keyword (ApiQueryRequest.searchAnime), each with its episodes
     * (/api/v2/bangumi/{animeId}), as the danmaku search groups them by title.
     */
    suspend fun searchAnime(source: DanmakuSource, keyword: String): List<DanmakuEpisode> {
        val animes = ApiQueryRequest(this, source, keyword).searchAnime()["animes"] as? JsonArray ?: return emptyList()
        return animes.filterIsInstance<JsonObject>().flatMap { anime ->
            val animeId = anime.getStringValueOrNull("animeId")?.toIntOrNull() ?: return@flatMap emptyList()
            val animeTitle = anime.getStringValueOrNull("animeTitle").orEmpty()
            val bangumi = (requestJson(source, "/api/v2/bangumi/$animeId", null, null) as? JsonObject)?.get("bangumi") as? JsonObject
            (bangumi?.get("episodes") as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { episode ->
                val episodeTitle = episode.getStringValueOrNull("episodeTitle").orEmpty()
                DanmakuEpisode(source.id, episode.getStringValueOrNull("episodeId") ?: return@mapNotNull null, "$animeTitle $episodeTitle".trim(),
                    animeTitle, episodeTitle, animeId, anime.getStringValueOrNull("typeDescription") ?: anime.getStringValueOrNull("type"),
                    anime.getStringValueOrNull("startDate"), anime.getStringValueOrNull("bangumiId"), episode.getStringValueOrNull("episodeNumber"))
            }
        }
    }

    /**
     * The comments of a danmaku episode (/api/v2/comment/{episodeId}, with those of related sources), by time: a comment's
     * p is its time in seconds, mode and colour, m its text.
     */
    suspend fun loadDanmaku(source: DanmakuSource, episode: DanmakuEpisode): List<TimedComment> {
        val json = requestJson(source, "/api/v2/comment/${episode.id}", mapOf("withRelated" to "true", "chConvert" to "0"), null) as? JsonObject
        return (json?.get("comments") as? JsonArray).orEmpty().filterIsInstance<JsonObject>().mapNotNull { comment ->
            val p = comment.getStringValueOrNull("p")?.split(',') ?: return@mapNotNull null
            val seconds = p[0].toDoubleOrNull() ?: return@mapNotNull null
            TimedComment(15, p.getOrNull(1)?.toIntOrNull() ?: 1, (p.getOrNull(2)?.toLongOrNull() ?: 0xFFFFFFL).toInt(),
                (seconds * 1000).toLong(), comment.getStringValueOrNull("m").orEmpty())
        }.sortedBy { it.timeMs }
    }

    /** The segment databases' client. */
    @JvmField var httpClient = JsonHttpClient()

    /** The segment databases by key (introdb by imdb_id, theintrodb by tmdb_id, todb markers). */
    @JvmField val endpoints: MutableMap<String, String> = linkedMapOf(
        "introdb" to "https://introdb.example/api/segments",
        "theintrodb" to "https://theintrodb.example/api/segments",
        "todb" to "https://todb.example/api/markers",
    )

    /** TODB's intro/outro markers of item for the query. */
    suspend fun fetchTodbMarkers(item: MediaItem, query: Map<String, Any?>): JsonObject =
        AppUtils.toJsonObject(httpClient.request(endpoints.getValue("todb"), query, 5000L))
}
