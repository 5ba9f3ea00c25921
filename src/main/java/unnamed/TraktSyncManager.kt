/*
 * Keeps a Trakt account connection: it loads stored tokens at construction, runs device
 * authorization, sends playback scrobbles and serves cached show and account lookups. Tokens,
 * authEpoch, the caches and the scrobble sessions are changed mostly under the mutex, and
 * observers read a ConnectionSnapshot from flow. Most public entry points first join initialLoad,
 * so stored credentials are read before anything uses them. HTTP calls go through
 * executeWithRetry, which gets an access token (refreshing it near expiry), retries once on 401
 * with a forced refresh, and expires the session if the retry also gets 401. authEpoch rejects
 * work begun under an earlier account, and resetCount does the same for pending
 * device-authorization pollers.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class TraktSyncManager(
    application: CapyApplication,
    httpClient: HttpClient,
    private val clock: AppDispatcher,
    val scope: CoroutineScope
) {
    /**
     * Parsed token response, or null when not connected. getAccessToken reads it, and it is
     * replaced after each refresh.
     */
    private var tokens: JsonObject? = null
    @Volatile
    var authEpoch = 0L
    private var syncJob: Job? = null
    /**
     * Raised by each resetState. A poller carries the value current at its start, and saveToken
     * drops its result if the value has moved on. For example, a poller started at 3 is ignored
     * after a disconnect raises the count to 4.
     */
    var resetCount = 0L
    /**
     * Persistent store for the serialized token and the enabled flag.
     */
    private val state = ConfigSource(application, schemaVersion = 1)
    val api = TraktClient(httpClient)
    val mutex = Mutex()
    val flow = MutableStateFlow(ConnectionSnapshot())
    val snapshot: StateFlow<ConnectionSnapshot> = flow.asStateFlow()
    /**
     * Cached responses with expiry times, keyed by prefixes such as "lookup:" and "account:".
     * clearPreviewState removes only the account and calendar prefixes.
     */
    private val accountCache = LinkedHashMap<String, TraktCacheEntry>()
    /**
     * Per playback key, whether a start was sent and whether the last event was a pause.
     */
    private val scrobbleStates = LinkedHashMap<String, PlaySession>()
    /**
     * Keys that already had a stop attempt, so later events for them are ignored. Insertion order
     * lets the cap of 256 evict the oldest key first.
     */
    private val stoppedKeys = LinkedHashSet<String>()
    /**
     * Starts reading stored credentials as soon as the manager is built. Being a Deferred, it can
     * be joined by every method that needs them.
     */
    val initialLoad = scope.async { loadStoredCredentials() }

    /**
     * Clearing the sessions means that after a toggle, playback sends a fresh start.
     */
    suspend fun setEnabled(value: Boolean) {
        initialLoad.join()
        mutex.withLock {
            state.saveEnabled(value)
            flow.update { it.copy(enabled = value) }
            scrobbleStates.clear()
        }
    }

    /**
     * Runs only when no authorization is in progress and no tokens are held. resetState runs
     * first, so any earlier poller is cancelled and the new one gets the raised resetCount as its
     * generation.
     */
    suspend fun startSyncIfConnected() {
        initialLoad.join()
        if (!snapshot.value.authorizing && tokens == null) {
            resetState()
            val generation = resetCount
            flow.update { it.copy(authorizing = true, error = null) }
            syncJob = scope.launch { TraktDeviceAuthPoller(this@TraktSyncManager, generation).invoke() }
        }
    }

    /**
     * Returns false when the event is skipped and true when it was sent. It throws
     * ApiErrorException when the request fails.
     */
    suspend fun scrobble(key: String, item: MediaItem, status: PlayStatus, generation: Long): Boolean {
        initialLoad.join()
        mutex.withLock {
            // The caller's generation must match the current account, a token must exist and
            // scrobbling must be enabled.
            if (generation != authEpoch || tokens == null || !snapshot.value.enabled) return false
            if (stoppedKeys.contains(key)) return false
            val state = scrobbleStates.getOrPut(key) { PlaySession(authEpoch) }
            if (state.sessionId != authEpoch) return false
            // STOP always sends "stop". A pause sends "pause" unless the session is already
            // paused. Playing while started and unpaused is skipped, so only the first play or a
            // resume after a pause sends "start".
            val type = when {
                status.state == PlayStatus.State.STOP -> "stop"
                status.paused -> if (state.paused) return false else "pause"
                state.started && !state.paused -> return false
                else -> "start"
            }
            // Percent watched, e.g. position 4500 of duration 6000 gives 75.0. A zero duration
            // gives 0.0, and the result is clamped to 0..100.
            val progress = status.position.toDouble().let { position -> if (status.duration > 0L) position / status.duration.toDouble() * 100.0 else 0.0 }.coerceIn(0.0, 100.0)
            // A body the payload builder rejects skips the event instead of throwing.
            val body = try {
                TraktPayloads.buildScrobbleBody(item, progress, false, System.currentTimeMillis())
            } catch (_: IllegalArgumentException) {
                return false
            }
            try {
                val response = executeWithRetry { token -> api.request(path = "/scrobble/$type", token = token, body = body) }
                // Auth failures that survive executeWithRetry are thrown, not routed to the
                // history fallback.
                if (response.status in setOf(401, 403)) throw response.error()
                // 201 and 409 count as accepted. Any other status fails, except a stop at 80% or
                // more, which is written to /sync/history instead.
                if (response.status !in setOf(201, 409)) {
                    // A rejected stop near the end is still recorded as watched in the history.
                    if (type != "stop" || progress < 80.0) throw response.error()
                    val history = request("/sync/history", TraktPayloads.buildScrobbleBody(item, progress, true, clock.currentTimeMillis()), acceptStatuses = setOf(201))
                    TraktPayloads.checkNotFound(history.body)
                }
                // Session flags change only after success, so a failed start is sent again next
                // time.
                state.started = true
                state.paused = type == "pause"
                // A stop changes the account's lists, so cached account and calendar data are
                // dropped and dataVersion is raised.
                if (type == "stop") clearPreviewState()
                flow.update { it.copy(error = null) }
            } catch (error: CancellationException) {
                // Resetting started makes the next play event send "start" again.
                state.started = false
                throw error
            } catch (error: Exception) {
                state.started = false
                val mapped = mapError(error)
                val scrobbleError = mapped.copy(message = mapped.message + " [scrobble/$type]")
                flow.update { it.copy(error = scrobbleError) }
                throw ApiErrorException(scrobbleError, error)
            } finally {
                // Runs whether the stop succeeded or failed, so a stop is never retried for the
                // same key.
                if (type == "stop") {
                    scrobbleStates.remove(key)
                    stoppedKeys.add(key)
                    while (stoppedKeys.size > 256) stoppedKeys.remove(stoppedKeys.first())
                }
            }
            return true
        }
    }

    /**
     * Does not take the mutex itself. It throws unless the final status, after the auth retry, is
     * in acceptStatuses.
     */
    suspend fun request(
        path: String,
        body: JsonElement? = null,
        query: Map<String, Any?> = emptyMap(),
        acceptStatuses: Set<Int> = setOf(200)
    ): ApiResponse {
        val response = executeWithRetry { token -> api.request(path = path, token = token, body = body, query = query) }
        with(api) { response.requireAllowed(acceptStatuses) }
        return response
    }

    /**
     * Runs under runTracked with a null key, so failures land in the general error field.
     * ensureSameAccount fails it if the account changed since epoch.
     */
    suspend fun refreshShowStatus(item: MediaItem, attempt: Int, epoch: Long): Any? =
        runTracked(null) {
            ensureSameAccount(epoch)
            loadWatchlistFlags(lookupShow(item, false), false)
        }

    /**
     * Local state is cleared before the revoke call, so a failed revoke still leaves the manager
     * disconnected, with the failure only shown as an error.
     */
    suspend fun disconnect() {
        initialLoad.join()
        resetState()
        mutex.withLock {
            val accessToken = tokens?.stringOrNull("access_token")
            state.saveToken(null)
            tokens = null
            authEpoch += 1
            accountCache.clear()
            scrobbleStates.clear()
            flow.value = ConnectionSnapshot(enabled = snapshot.value.enabled)
            if (accessToken != null) {
                try {
                    api.revokeToken(accessToken)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    flow.update { it.copy(error = mapError(error)) }
                }
            }
        }
    }

    /**
     * Raises the epoch and clears caches before rereading stored credentials under the lock.
     */
    suspend fun reload() {
        initialLoad.join()
        resetState()
        mutex.withLock {
            authEpoch += 1
            accountCache.clear()
            scrobbleStates.clear()
            loadStoredCredentials()
        }
    }

    /**
     * Not under the mutex. It cancels any running poller and clears device-code fields.
     */
    fun resetState() {
        resetCount += 1
        syncJob?.cancel()
        syncJob = null
        flow.update { it.copy(deviceCode = null, authorizing = false) }
    }

    /**
     * Drops stored and in-memory tokens, publishes EXPIRED with the failure and keeps only the
     * enabled flag.
     */
    private suspend fun expireSession(failure: TraktHttpException) {
        state.saveToken(null)
        tokens = null
        authEpoch += 1
        accountCache.clear()
        scrobbleStates.clear()
        flow.value = ConnectionSnapshot(status = ConnectionStatus.EXPIRED, enabled = snapshot.value.enabled, error = failure.error)
    }

    /**
     * Tries tmdb, then imdb, then tvdb, caching each search for six hours. A 404 or zero matches
     * moves to the next id. Exactly one match returns it, while several matches stop the search
     * and throw.
     */
    suspend fun lookupShow(item: MediaItem, forceRefresh: Boolean): ShowRecord {
        val identity = TraktPayloads.toIds(item.externalIds)
        if (!identity.valid) {
            throw ApiErrorException(ErrorDetails(ErrorCode.UNSUPPORTED, localized("Trakt 缺少有效节目身份", "Trakt is missing a valid show identity")), null)
        }
        val locators = listOf(
            "tmdb" to identity.tmdb?.toString(),
            "imdb" to identity.imdb,
            "tvdb" to identity.tvdb?.toString()
        )
        for ((idType, value) in locators) {
          if (value == null) continue
          val key = "lookup:show:$idType:$value"
          val records = try {
              val payload = getCachedResponse(key, 6 * 60 * 60 * 1000L, forceRefresh) {
                with(api) { request(path = "/search/$idType/$value", query = mapOf("type" to "show")).requireOk() }
              }
              TraktPayloads.parseTraktList(payload) as List<JsonObject>
          } catch (error: TraktHttpException) {
              if (error.statusCode != 404) throw error
              continue
          }
          val matches = records
              .filter { it.stringOrNull("type") == "show" }
              .map { record ->
                  val show = record.objectOrNull("show")
                  val ids = show.objectOrNull("ids")
                  ShowRecord(
                      show.stringOrNull("title") ?: "",
                      ShowIds(ids.intOrNull("trakt"), ids.intOrNull("tmdb"), ids.stringOrNull("imdb"), ids.intOrNull("tvdb")),
                      show.intOrNull("year"),
                      show.doubleOrNull("rating")?.takeIf { it > 0.0 }
                  )
              }
              .filter {
                  // Keeps records whose id of the searched type equals the searched value and that
                  // carry a Trakt id.
                  when (idType) {
                      "tmdb" -> it.ids.tmdb?.toString()
                      "tvdb" -> it.ids.tvdb?.toString()
                      else -> it.ids.imdb
                  } == value && it.ids.trakt != null
              }
              .distinctBy { it.ids.trakt }
          if (matches.size == 1) return matches.single()
          if (matches.size > 1) break
        }
        throw ApiErrorException(ErrorDetails(ErrorCode.UNSUPPORTED, localized("Trakt 未找到唯一匹配节目", "Trakt found no unique matching show")), null)
    }

    /**
     * Reads three account lists, each cached for five minutes. The history request passes
     * skipRetry to the pager.
     */
    suspend fun loadWatchlistFlags(show: ShowRecord, forceRefresh: Boolean): TraktFollowStatus {
        val watchlisted = containsShow(show, fetchAccountCached(forceRefresh, "/sync/watchlist"))
        val watched = fetchAccountCached(forceRefresh, "/sync/history/shows/${show.ids.trakt}", skipRetry = true).isNotEmpty()
        val dropped = containsShow(show, fetchAccountCached(forceRefresh, "/users/hidden/dropped", mapOf("type" to "show")))
        return TraktFollowStatus(
            watchlisted,
            watched,
            dropped
        )
    }

    /**
     * Returns the total UTF-8 byte size of the cached JSON texts and the entry count.
     */
    suspend fun getCacheStats(): Pair<Long, Long> = mutex.withLock {
        var size = 0L
        accountCache.values.forEach { size += it.value.toString().toByteArray(Charsets.UTF_8).size.toLong() }
        size to accountCache.size.toLong()
    }

    suspend fun clearCache() = mutex.withLock { accountCache.clear() }

    /** DroppedItemsSync's names: the account must be the one of epoch; a list change (the accepted statuses); the account's lists read anew. */
    fun checkAccountUnchanged(epoch: Long) = ensureSameAccount(epoch)

    suspend fun sendRequestDefaults(path: String, body: JsonElement, acceptedCodes: Set<Int> = setOf(200, 201)): ApiResponse =
        request(path, body, acceptStatuses = acceptedCodes)

    /** Clears the account cache without the mutex: its callers (syncHistory, DroppedItemsSync) run inside runTracked, which holds it. */
    fun clearAccountCache() = accountCache.clear()

    /**
     * Holds the mutex for the whole block, and Mutex is not reentrant, so the block must not call
     * methods that lock it. key chooses which error field is cleared first and set on failure.
     * Other exceptions are wrapped in ApiErrorException, and busy is cleared in every case.
     */
    suspend fun <T> runTracked(key: String?, block: suspend () -> T): T {
        initialLoad.join()
        return mutex.withLock {
            flow.update {
                it.copy(
                    busy = true,
                    error = null,
                    profileError = if (key == "profile") null else it.profileError,
                    calendarError = if (key == "calendar") null else it.calendarError
                )
            }
            try {
                block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                flow.update {
                    when (key) {
                        "profile" -> it.copy(profileError = mapError(error))
                        "calendar" -> it.copy(calendarError = mapError(error))
                        else -> it.copy(error = mapError(error))
                    }
                }
                throw if (error !is ApiErrorException) ApiErrorException(mapError(error), error) else error
            } finally {
                flow.update { it.copy(busy = false) }
            }
        }
    }

    /**
     * Runs in initialLoad and in reload. Unparsable JSON or missing token fields leave tokens null
     * and publish CORRUPT_DATA instead of throwing.
     */
    private suspend fun loadStoredCredentials() {
        val (storedToken, enabled) = state.load()
        try {
            val parsedTokens = if (storedToken != null) {
                JsonDefaults.json.parseToJsonElement(storedToken).jsonObject.also { validateTokenResponse(it) }
            } else {
                null
            }
            tokens = parsedTokens
            flow.value = ConnectionSnapshot(
                status = if (parsedTokens == null) ConnectionStatus.DISCONNECTED else ConnectionStatus.CONNECTED,
                enabled = enabled
            )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            tokens = null
            flow.value = ConnectionSnapshot(
                enabled = enabled,
                error = ErrorDetails(ErrorCode.CORRUPT_DATA, localized("Trakt 本地凭据无效，请重新连接", "Stored Trakt credentials are invalid; reconnect"))
            )
        }
    }

    /** Saves a device authorization's token response, unless a reset since [generation] made it stale. */
    suspend fun saveToken(generation: Long, response: ApiResponse) {
        if (generation != resetCount) return
        saveTokens(response.body.jsonObject)
        flow.update { it.copy(status = ConnectionStatus.CONNECTED) }
    }

    /**
     * Validates before persisting, so an invalid response is never stored.
     */
    private suspend fun saveTokens(received: JsonObject) {
        validateTokenResponse(received)
        state.saveToken(received.toString())
        tokens = received
    }

    private fun ensureSameAccount(epoch: Long) {
        if (epoch != authEpoch || tokens == null) {
            throw ApiErrorException(ErrorDetails(ErrorCode.AUTHENTICATION, localized("Trakt 账户已变化，请重新连接或重试", "The Trakt account changed; reconnect or retry")), null)
        }
    }

    /**
     * The cache key holds the endpoint and the params map's text. fetchAllPages collects the
     * pages, and each page request goes through executeWithRetry.
     */
    private suspend fun fetchAccountCached(forceRefresh: Boolean, endpoint: String, params: Map<String, String> = emptyMap(), skipRetry: Boolean = false): List<JsonObject> = getCachedResponse("account:$endpoint:$params", 5 * 60 * 1000L, forceRefresh) { JsonArray(api.fetchAllPages(params, skipRetry) { query -> executeWithRetry { token -> api.request(path = endpoint, token = token, query = query) } }.map { it as JsonElement }) }.let { TraktPayloads.parseTraktList(it) as List<JsonObject> }

    /**
     * Refreshes five minutes early, e.g. created_at 1000 and expires_in 7200 refresh once now
     * reaches 7900 seconds. Saving runs NonCancellable, so cancellation cannot stop the refreshed
     * tokens from being stored.
     */
    private suspend fun getAccessToken(forceRefresh: Boolean): String {
        var current = tokens ?: throw ApiErrorException(ErrorDetails(ErrorCode.AUTHENTICATION, localized("请先连接 Trakt", "Connect Trakt first")), null)
        if (!forceRefresh) {
            val now = clock.currentTimeMillis() / 1000L
            val createdAt = current.longOrNull("created_at")!!
            val expiresIn = current.longOrNull("expires_in")!!
            // Refresh five minutes before the token expires.
            if (now < expiresIn + createdAt - 300L) return current.stringOrNull("access_token")!!
        }
        try {
            current = api.refreshToken(current.stringOrNull("refresh_token")!!)
            withContext(NonCancellable) { saveTokens(current) }
        } catch (error: TraktHttpException) {
            // A refresh that reports the session expired clears the stored credentials before
            // rethrowing.
            if (error.sessionExpired) expireSession(error)
            throw error
        }
        return current.stringOrNull("access_token")!!
    }

    /**
     * A 401 flagged appAuthFailed is returned as is without a refresh. Otherwise a second 401
     * after a forced refresh expires the session and throws.
     */
    private suspend fun executeWithRetry(block: suspend (String) -> ApiResponse): ApiResponse {
        val first = block(getAccessToken(false))
        if (first.status != 401 || first.error().appAuthFailed) return first
        val retried = block(getAccessToken(true))
        if (retried.status != 401 || retried.error().appAuthFailed) return retried
        val failure = retried.error()
        expireSession(failure)
        throw ApiErrorException(failure.error, failure)
    }

    private fun clearPreviewState() {
        accountCache.keys.removeIf { it.startsWith("account:") || it.startsWith("calendar:") }
        flow.update { it.copy(dataVersion = it.dataVersion + 1) }
    }

    /**
     * forceRefresh skips only the read, and the fresh value is still stored. If fetch throws,
     * nothing is cached.
     */
    suspend fun getCachedResponse(key: String, ttl: Long, forceRefresh: Boolean, fetch: suspend () -> JsonElement): JsonElement {
        if (!forceRefresh) {
            accountCache[key]?.takeIf { it.expiry > clock.currentTimeMillis() }?.let { return it.value }
        }
        val value = fetch()
        accountCache[key] = TraktCacheEntry(clock.currentTimeMillis() + ttl, value)
        return value
    }

    companion object {
        /**
         * Requires access and refresh tokens, a positive expires_in and a created_at.
         */
        private fun validateTokenResponse(response: JsonObject) {
            if (response.stringOrNull("access_token") != null && response.stringOrNull("refresh_token") != null) {
                if ((response.longOrNull("expires_in") ?: 0L) > 0L && response.longOrNull("created_at") != null) return
            }
            throw IllegalArgumentException(localized("Trakt 令牌响应无效", "Invalid Trakt token response"))
        }

        private fun containsShow(show: ShowRecord, list: List<JsonObject>): Boolean =
            list.any { it.objectOrNull("show").objectOrNull("ids").intOrNull("trakt") == show.ids.trakt }

        /**
         * Errors without details become UNKNOWN and are marked retryable.
         */
        fun mapError(error: Exception): ErrorDetails {
            if (error is ApiErrorException) return error.error
            if (error is TraktHttpException) return error.error
            return ErrorDetails(
                code = ErrorCode.UNKNOWN,
                message = error.message ?: localized("Trakt 请求失败", "Trakt request failed"),
                retryable = true
            )
        }
    }
}
