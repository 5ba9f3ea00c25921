/*
 * Loads ratings for each title, serving them from a local cache store and refreshing them from a
 * remote API when they are missing, due for refresh or lacking ids. awaitRatings shares one lazy
 * job per key through a concurrent map; each job runs fetchRatings, which reads the cache,
 * publishes usable data to a state flow and may call fetchFromRemote, which then stores either new
 * data or a retry marker through storeCacheEntry. A generation counter, bumped by clearCache and
 * checked under the mutex, drops writes from loads that began before a clear. Parsing helpers
 * check ids, timestamps and each rating against fixed per-source scales.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class AuthService(
    private val config: SecureApiClient,
    private val store: CoroutineScopes,
    clock: AppDispatcher,
    @JvmField val scope: CoroutineScope
) {
    /**
     * One entry per key, kept after its job completes, so later calls reuse the finished result
     * until clearCache empties the map.
     */
    private val fetchJobs = ConcurrentHashMap<MediaRatingKey, RatingRequest>()
    /** The loads by title, as MovieRatings shares them. */
    @JvmField val requests = fetchJobs
    /**
     * Captured by each load before it reads the cache; a store whose captured value no longer
     * matches is skipped.
     */
    private val generation = AtomicLong(0L)
    private val mutex = Mutex()

    suspend fun hasValidToken(): Pair<Long, Long> {
        val profile = Delay.runCacheOp(
            CacheOperation("media-ratings", 11),
            store.channelRef,
            true,
            false
        )
        val quota = Delay.runCacheOp(
            CacheOperation("media-ratings", 10),
            store.channelRef,
            true,
            false
        )
        // Both results are cast, so a result that is not a Long throws ClassCastException.
        return Pair(profile as Long, quota as Long)
    }

    suspend fun clearCache() {
        // Bumped before the lock is taken, so any storeCacheEntry that gets the mutex after this
        // point sees a mismatch and writes nothing.
        generation.incrementAndGet()
        // Dropping the jobs makes the next awaitRatings start a new load instead of returning a
        // result from before the clear.
        fetchJobs.clear()
        mutex.withLock {
            Delay.runCacheOp(
                CacheOperation("media-ratings", 9),
                store.channelRef,
                false,
                true
            )
        }
    }

    private suspend fun fetchFromRemote(
        key: MediaRatingKey,
        cacheKey: String,
        previous: CachedRatings?,
        expectedGeneration: Long
    ): CachedRatings? {
        // Default back-off of one day; it is replaced only by a Retry-After value or by the 429
        // fallback below.
        var retryWait = 24 * 60 * 60 * 1000L
        
        try {
            // Returns without writing a retry marker, so an unconfigured client leaves the cache
            // unchanged.
            if (!config.isConfigured()) return null
            val geoBlockPath = "ratings/${key.mediaType}/${key.tmdbId}"
            
            val response = runUndispatched(DispatcherProvider.io,
                MediaTaskLambda(config, geoBlockPath, "GET", ByteArray(0), null, 3)
            ) as ApiResponse
            
            val sessionCode = response.code
            if (sessionCode == 200 || sessionCode == 429 || sessionCode == 503) {
                val retryAfter = response.retryAfter?.trim()?.toLongOrNull()
                if (retryAfter != null) {
                    // The header is read as seconds and clamped to one second up to one day, so
                    // "120" gives 120000 ms and "0" gives 1000 ms.
                    retryWait = retryAfter.coerceIn(1L, 24L * 60 * 60).times(1000)
                } else if (sessionCode == 429) {
                    retryWait = 60_000L
                }
            }
            
            val body = response.body as? JsonObject
            if (sessionCode == 200 && body != null) {
                val statusCode = body["code"]?.jsonPrimitive?.intOrNull
                if (statusCode == 1000) {
                    val dataObj = body["data"] as? JsonObject
                    val cache = dataObj?.let { parseCacheEntry(it, key) }
                    // Data that is already stale is treated as a failure and ends up in the retry
                    // path through the generic catch.
                    if (cache == null || cache.staleUntil <= System.currentTimeMillis()) {
                        throw IOException("Invalid ratings response")
                    }
                    storeCacheEntry(cacheKey, buildJsonObject { put("data", cache.data) }, cache.staleUntil, expectedGeneration)
                    return cache
                }
            }
        } catch (io: NetworkException) {
            // A network failure returns without a retry marker, so the next load may try the
            // remote again at once.
            return null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
        }

        // Remember when to try again, keeping any previous data available
        val retryTime = System.currentTimeMillis() + retryWait
        val retryPacket = buildJsonObject {
            previous?.let { put("data", it.data) }
            put("retryAt", retryTime)
        }
        // The entry lives at least until the retry time, and longer if the previous data stays
        // usable past it.
        storeCacheEntry(cacheKey, retryPacket, maxOf(retryTime, previous?.staleUntil ?: 0L), expectedGeneration)
        return null
    }

    suspend fun awaitRatings(key: MediaRatingKey): RatingList? {
        // Callers that ask for the same key at once get the same job; the lazy start means the
        // load begins only at start().
        val job = fetchJobs.computeIfAbsent(key) { 
            val state = MutableStateFlow<RatingsState>(IdleState)
            RatingRequest(
                state,
                scope.launch(start = CoroutineStart.LAZY) { fetchRatings(this@AuthService, key, state) }
            )
        }
        job.job.start()
        job.job.join()
        // Null when the load ended without ratings, since fetchRatings always leaves the state as
        // RatingsLoaded.
        return (job.state.value as? RatingsLoaded)?.ratings
    }

    private suspend fun storeCacheEntry(cacheKey: String, value: JsonObject, expiresAt: Long, expectedGeneration: Long) {
        mutex.withLock {
            // Returning here also releases the lock, because withLock is inline and unlocks in its
            // own finally.
            if (generation.get() != expectedGeneration) return
            val currentTime = System.currentTimeMillis()
            val raw = value.toString()
            // A failed write is ignored; the caller still returns its parsed result.
            runCatching {
                val entry = PlaybackCacheEntry("media-ratings", cacheKey, expiresAt, currentTime, currentTime, raw.toByteArray(Charsets.UTF_8).size.toLong(), raw)
                // Store is capped at 16 MiB
                Delay.runOnChannel(store.channelRef, defaultCache(store, entry, 16777216L))
            }
        }
    }

    companion object {
        val imdbIdPattern = Regex("^tt[0-9]+$")
        /**
         * The only scale accepted for each source; a rating from any other source is dropped.
         */
        val providerScales = mapOf("tmdb" to 10, "imdb" to 10, "tomatoes" to 100, "popcorn" to 100, "letterboxd" to 5, "trakt" to 100, "metacritic" to 100)
        /** Epoch millis of an ISO date-time with seconds and a zone (Z or +hh:mm); anything else throws. */
        private fun parseIsoMillis(text: String): Long {
            require(isoDateTimePattern.matches(text)) { "Not an ISO date-time: $text" }
            // Upper-casing lets the lower-case t and z that the pattern allows be parsed.
            return java.time.OffsetDateTime.parse(text.uppercase()).toInstant().toEpochMilli()
        }

        val isoDateTimePattern = Regex("^(\\d{4})-(\\d{2})-(\\d{2})[Tt](\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?(?:([Zz])|([+-])(\\d{2}):(\\d{2}))$")

        @JvmStatic
        suspend fun fetchRatings(service: AuthService, key: MediaRatingKey, state: MutableStateFlow<RatingsState>) {
            try {
                // A rejected key writes nothing and ends as RatingsLoaded(null) through the
                // finally block.
                if (key.tmdbId <= 0 || (key.mediaType != "movie" && key.mediaType != "show")) return
                val cacheKey = "ratings_v1_${key.mediaType}_${key.tmdbId}"
                val startGeneration = service.generation.get()
                val readTime = System.currentTimeMillis()
                val cacheEntry = runCatching { Delay.runOnChannel(service.store.channelRef, defaultGet(service.store, "media-ratings", cacheKey, readTime)) }.getOrNull()
                val cachePayload = cacheEntry?.payload
                val cached = cachePayload?.let { runCatching { JsonDefaults.json.parseToJsonElement(it) }.getOrNull() as? JsonObject } ?: JsonObject(emptyMap())
                // A clear during the read makes the cached data unusable for this load, so it
                // stops here.
                if (service.generation.get() != startGeneration) return
                val dataObj = cached["data"] as? JsonObject
                val parsed = dataObj?.let { parseCacheEntry(it, key) }
                val now = System.currentTimeMillis()
                val fresh = parsed?.takeIf { it.staleUntil > now }
                // Cached ratings are published right away, so a refresh that fails later still
                // leaves them in place.
                if (fresh != null) state.value = RatingsLoaded(fresh.ratings)
                val retryAt = cached["retryAt"]?.jsonPrimitive?.longOrNull
                // For example, data past refreshAfter but before staleUntil is shown and then
                // refreshed, unless a retryAt still in the future holds the refresh off.
                if ((fresh == null || fresh.refreshAfter <= now || !fresh.hasIds) && (retryAt == null || retryAt <= now)) {
                    service.fetchFromRemote(key, cacheKey, parsed, startGeneration)?.let { state.value = RatingsLoaded(it.ratings) }
                }
            } finally {
                // Guarantees that waiters never see IdleState after the job ends, even on an early
                // return or an exception.
                if (state.value == IdleState) state.value = RatingsLoaded(null)
            }
        }

        private fun parseCacheEntry(json: JsonObject, key: MediaRatingKey): CachedRatings? = runCatching {
            val tmdbId = (json["tmdb_id"] as? JsonPrimitive)?.takeUnless { it.isString }?.longOrNull
            val mediaType = (json["media_type"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            // The id must be a JSON number and the type a JSON string, both equal to the key, so
            // the quoted id "42" does not match.
            if (tmdbId == null || tmdbId != key.tmdbId || mediaType != key.mediaType) return@runCatching null
            
            // A missing field or a bad date throws, and runCatching turns that into a null entry.
            val updatedAt = parseIsoMillis((json.getValue("updated_at") as JsonPrimitive).content)
            val refreshAfter = parseIsoMillis((json.getValue("refresh_after") as JsonPrimitive).content)
            val staleUntil = parseIsoMillis((json.getValue("stale_until") as JsonPrimitive).content)
            
            val ratingsArray = json.getValue("ratings") as JsonArray
            // A bad rating is skipped on its own instead of rejecting the whole entry.
            val parsedRatings = ratingsArray.mapNotNull { parseRating(it) }
            
            // Both later timestamps must be no earlier than updated_at; otherwise the entry counts
            // as absent.
            if (staleUntil < updatedAt || refreshAfter < updatedAt) return@runCatching null
            
            val idsObj = json["ids"] as? JsonObject ?: JsonObject(emptyMap())
            val validImdb = (idsObj["imdb"] as? JsonPrimitive)?.takeIf { it.isString }?.content?.takeIf { it.matches(imdbIdPattern) }
            
            CachedRatings(
                RatingList(
                    imdb = validImdb,
                    tvdb = idsObj.getProviderId("tvdb"),
                    trakt = idsObj.getProviderId("trakt"),
                    ratings = parsedRatings
                ),
                refreshAfter,
                staleUntil,
                json,
                hasIds = json["ids"] != null && json["ids"] !is JsonNull
            )
        }.getOrNull()

        /**
         * Accepts only positive JSON numbers, so 0, -5 and the string "7" all yield null.
         */
        private fun JsonObject.getProviderId(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull?.let { if (it <= 0) null else it.toString() }
        private fun parseRating(element: JsonElement): RatingEntry? = runCatching {
            val source = ((element as? JsonObject)?.get("source") as? JsonPrimitive)?.takeIf { it.isString }?.content
            if (source == null) return@runCatching null
            val value = (((element as? JsonObject)?.get("value") as? JsonPrimitive)?.takeIf { !it.isString }?.content)?.toDoubleOrNull()
            if (value == null) return@runCatching null
            val scale = (((element as? JsonObject)?.get("scale") as? JsonPrimitive)?.takeIf { !it.isString }?.content)?.toIntOrNull()
            // For example, tomatoes with value 85 and scale 100 passes, while letterboxd with
            // scale 10 is rejected because its scale must be 5.
            if (scale == null || providerScales[source] != scale || !value.isFinite() || value < 0.0 || value > scale) return@runCatching null
            RatingEntry(source, value, scale)
        }.getOrNull()
    }
}
