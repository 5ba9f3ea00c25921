/*
 * Suspending tasks that load badge URLs, count and deliver scope keys, choose a tab to select, and
 * fetch, check and convert intro and outro segment data. On the segment path, buildIntervalsTask
 * calls fetchTodbSegments to get a response (a placeholder on a 404), then validateSegmentsTask to
 * compare its identity fields with cacheMap and mediaItem. It then turns each kind into an
 * interval record with fetch and expiry times. cacheMap is shared by all three steps as the query,
 * the placeholder source and the expected identity values. Rejected data is reported through
 * UserErrors.fail with a localized message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

// function matchBadgesTask
suspend fun matchBadgesTask(
        repo: BadgeRepository,
        key: String,
        isSeries: Boolean,
        cacheKey: CacheKey,
        state: MutableState<List<ThumbnailItem>?>
    ) {
        // Cancellation is rethrown so the generic catch cannot swallow it. Other failures only
        // turn a null state into an empty list, so an earlier result stays shown.
        val urls = try {
            repo.matchBadges(key, isSeries)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (state.value == null) state.value = emptyList()
            return
        }
        // Prefetching runs on the IO dispatcher and finishes before the cache entry and state are
        // written.
        withContext(Dispatchers.IO) { prefetchBadges(urls) }
        ThumbnailCacheKt.resultCache.put(cacheKey, urls)
        state.value = urls
    }


// function countScopeTask
suspend fun countScopeTask(
    counter: Ref,
    scope: ClosableScope,
    key: Any?,
    isVisible: Boolean,
    manager: ScopeRegistry
) {
    // The counter takes the next shared number before the closed check, so a closed scope still
    // uses up a number.
    counter.value = manager.idSource().state.counter.incrementAndGet()
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        // The key is delivered inside the scope's own context. An event is published only when
        // visible, keyed by the key's hash, or 0 for a null key.
        runWithin(scope.context) { scope.deliver(key) }
        if (isVisible) manager.scopeEvent.publish(ScopeEvent(key?.hashCode() ?: 0, counter.value, key))
}


// function fetchSegmentsTask
suspend fun fetchSegmentsTask(
    requestedTab: String?,
    restoreLast: Boolean,
    lastTab: String?,
    currentTab: String?,
    tabs: TabController,
    stateHolder: MutableState<Boolean>
) {
    try {
        // Waits for one frame before choosing a tab.
        withFrameNanos { }
        // An explicit request wins, then restoreLast (lastTab or "more"). "playback" maps to
        // "play", and the listed tabs or null map to "more". For example, currentTab "audio" with
        // no request and no restore gives "more".
        val tab = when {
            requestedTab != null -> requestedTab
            restoreLast -> lastTab ?: "more"
            currentTab == "playback" -> "play"
            currentTab in listOf("versions", "video", "audio", "subtitle", "calendar", "subscription", "info")
                || currentTab == null -> "more"
            else -> currentTab
        }
        // A requested tab that is already current is left alone. The "more" fallback applies only
        // when select returns false during a restore or an explicit request.
        if (requestedTab == null || !tabs.isCurrent(tab)) {
            // Fall back to the "more" tab when the chosen one cannot be selected
            if (!tabs.select(tab) && (restoreLast || requestedTab != null)) {
                tabs.select("more")
            }
        }
    } finally {
        // Runs even if selection throws or the coroutine is cancelled, but only clears the flag
        // for restores.
        if (restoreLast) {
            stateHolder.value = false
        }
    }
}


// function fetchTodbSegments
suspend fun fetchTodbSegments(
        mediaItem: MediaItem,
        isSeries: Boolean,
        repo: EnhancementRepository,
        mediaKey: String,
        cacheMap: LinkedHashMap<String, Any?>
    ): JsonObject {
        // "todb" goes through the repository's own method. Any other key is looked up with
        // getValue, which throws for a key missing from endpoints.
        if (mediaKey == "todb") {
            return repo.fetchTodbMarkers(mediaItem, cacheMap)
        }
        return try {
            val fetched = repo.httpClient.request(
                repo.endpoints.getValue(mediaKey),
                query = cacheMap,
                timeoutMs = 5000L
            )
            AppUtils.toJsonObject(fetched)
        } catch (e: HttpException) {
            // A missing entry is answered with an empty placeholder response
            if (e.response.statusCode != 404) throw e
            // The placeholder takes the shape of each source: introdb gets imdb_id with null intro
            // and outro, and the others get type, an optional tmdb_id and empty intro and credits
            // arrays.
            buildJsonObject {
                if (mediaKey == "introdb") {
                    put("imdb_id", cacheMap["imdb_id"].toString())
                    put("intro", JsonNull)
                    put("outro", JsonNull)
                } else {
                    put("type", if (isSeries) "tv" else "movie")
                    val tmdbId = cacheMap["tmdb_id"]
                    if (tmdbId != null) {
                        put("tmdb_id", tmdbId.toString())
                    }
                    put("intro", JsonArray(emptyList()))
                    put("credits", JsonArray(emptyList()))
                }
                // For series, season and episode must be Numbers in cacheMap. Otherwise the !! or
                // the cast throws.
                if (isSeries) {
                    put("season", JsonPrimitive((cacheMap["season"]!! as Number).toInt()))
                    put("episode", JsonPrimitive((cacheMap["episode"]!! as Number).toInt()))
                }
            }
        }
    }


// function validateSegmentsTask
suspend fun validateSegmentsTask(
        mediaKey: String,
        isSeries: Boolean,
        mediaItem: MediaItem,
        response: JsonObject,
        cacheMap: LinkedHashMap<String, Any?>
    ) {
        if (mediaKey == "introdb") {
            val responseImdb = AppUtils.getStringValueOrNull(response, "imdb_id")
            val extraImdb = cacheMap["imdb_id"]
            // Equality holds only when the cacheMap value is a String equal to the response value.
            if (responseImdb != extraImdb) {
                UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u4f5c\u54c1\u8eab\u4efd\u4e0d\u5339\u914d",
                    "Segment title identity does not match"))
            }
        }
        if (mediaKey == "theintrodb") {
            val responseType = AppUtils.getStringValueOrNull(response, "type")
            val expectedType = if (isSeries) "tv" else "movie"
            val responseTmdb = AppUtils.getStringValueOrNull(response, "tmdb_id")
            val extraTmdb = cacheMap["tmdb_id"]
            // The tmdb check is skipped without a tmdb_id in cacheMap. It compares text, so a
            // cacheMap 550 matches a response "550".
            val tmdbMismatch = extraTmdb != null && responseTmdb != extraTmdb.toString()
            if (responseType != expectedType || tmdbMismatch) {
                UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u4f5c\u54c1\u8eab\u4efd\u4e0d\u5339\u914d",
                    "Segment title identity does not match"))
            }
        }
        // This season and episode check applies to every source, todb included.
        if (isSeries) {
            val responseSeason = AppUtils.getIntegerValue(response, "season")
            val responseEpisode = AppUtils.getIntegerValue(response, "episode")
            if (
                responseSeason != mediaItem.seasonNumber
                || responseEpisode != mediaItem.episodeNumber
            ) {
                UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u5b63\u96c6\u4e0d\u5339\u914d",
                    "Segment season or episode does not match"))
            }
        }
    }


// function buildIntervalsTask
suspend fun buildIntervalsTask(
        mediaKey: String,
        isSeries: Boolean,
        mediaItem: MediaItem,
        cacheMap: LinkedHashMap<String, Any?>,
        extra: JsonObject,
        repo: EnhancementRepository
    ): JsonObject {
        val response = fetchTodbSegments(mediaItem, isSeries, repo, mediaKey, cacheMap)
        validateSegmentsTask(mediaKey, isSeries, mediaItem, response, cacheMap)

        // todb builds a fresh map. Other sources start from a copy of extra, so kinds that are
        // skipped keep their cached entries.
        val segments: MutableMap<String, JsonElement> =
            if (mediaKey == "todb") LinkedHashMap() else LinkedHashMap(extra)
        for (kind in listOf("intro", "outro")) {
            // todb skips kinds absent from the response. Other sources skip kinds whose cached
            // entry in extra is still valid.
            if (mediaKey == "todb" && !response.containsKey(kind)) continue
            if (mediaKey != "todb" && isSegmentCacheValid(extra, repo, kind)) continue

            // This source reports the outro under "credits"
            val responseKey = if (mediaKey == "theintrodb" && kind == "outro") "credits" else kind
            val element = response[responseKey]
            // Only introdb needs the key to be present. For the others a missing key yields no
            // intervals.
            if (mediaKey == "introdb" && !response.containsKey(responseKey)) {
                UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u5b57\u6bb5\u7f3a\u5931", "Segment fields are missing"))
            }
            // introdb must give one object and the others an array. A null or missing element
            // becomes an empty list.
            if (element != null && element != JsonNull && (mediaKey == "introdb" && element !is JsonObject
                    || mediaKey != "introdb" && element !is JsonArray)) {
                UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u683c\u5f0f\u635f\u574f", "Segment format is corrupted"))
            }
            val items: List<JsonElement> = when (element) {
                is JsonArray -> element
                is JsonObject -> listOf(element)
                else -> emptyList()
            }
            // Duplicates are removed here and again after mapping to intervals.
            val objects = items.map { AppUtils.toJsonObject(it) }.distinct()
            val intervals = objects.map { obj ->
                if (!obj.containsKey("start_ms") || !obj.containsKey("end_ms")) {
                    UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u65f6\u95f4\u7f3a\u5931", "Segment times are missing"))
                }
                for (field in listOf("start_ms", "end_ms")) {
                    if (obj[field] != JsonNull) {
                        if ((obj[field] as? JsonPrimitive)?.longOrNull == null) {
                            UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u65f6\u95f4\u65e0\u6548",
                                "Segment times are invalid"))
                        }
                    }
                }
                // A missing or null start counts as 0. A null end drops an intro entry through the
                // null return.
                val start = AppUtils.getLongValueOrNull(obj, "start_ms") ?: 0L
                // An open-ended outro runs to the end of the version
                val end = AppUtils.getLongValueOrNull(obj, "end_ms")
                    ?: if (kind == "outro") mediaItem.durationMs else return@map null
                // With durationMs 1,500,000, an intro of 0..90,000 passes and an intro ending at
                // 1,600,000 fails. An outro end past the duration is not checked here.
                if (start < 0L || end <= start || kind == "intro" && end > mediaItem.durationMs) {
                    UserErrors.fail(AppUtils.localized("\u7247\u6bb5\u65f6\u95f4\u4e0e\u7248\u672c\u65f6\u957f\u4e0d\u7b26",
                        "Segment times do not match the version duration"))
                }
                // An outro starting at 0, or at or after the duration, is dropped without failing.
                // For example, an outro of 0..1,500,000 becomes null.
                if (kind == "outro" && (start == 0L || start >= mediaItem.durationMs)) null else start to end
            }
            val distinctIntervals = intervals.filterNotNull().distinct()
            // Empty results expire after one day, found segments after 90 days
            segments[kind] = AppUtils.jsonObjectOf(
                "intervals" to distinctIntervals.map {
                    AppUtils.jsonObjectOf("start_ms" to it.first, "end_ms" to it.second)
                },
                "fetchedAt" to System.currentTimeMillis(),
                "expiresAt" to System.currentTimeMillis() + (if (distinctIntervals.isEmpty()) 86400000L else 7776000000L)
            )
        }
        // For sources other than todb, the result also carries every other key copied from extra.
        return JsonObject(segments)
    }
