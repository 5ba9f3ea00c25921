/*
 * Keeps a MoviePilot connection and its subscription list, and separately drives the subscription
 * lookup for one media item, publishing each side through its own StateFlow. On the account side,
 * connect turns a form into a JSON config, checks it by logging in and fetching the list, and on
 * persist saves it to the credential store. After that, restore, refreshSubscriptions and
 * requestSubscription reuse the saved config, each one joining the startup job and then holding
 * the mutex. On the lookup side, subscribe seeds the item state and refresh takes a new generation
 * number, launching lookup and match jobs whose results apply only while isCurrentRequest still
 * matches. The stamp field is the list refresh time on one side and the request generation on the
 * other.
 */
package unnamed

import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.Locale

/**
 * Two workflows share this class: the MoviePilot account with its subscription list
 * (first constructor) and the subscription lookup for a single media item (second constructor).
 */
class MoviePilotSubscriptionStore {
    /** Time of the last subscription list refresh, or the generation of the current lookup request. */
    var stamp: Long = 0L

    /**
     * Assigned only by the first constructor, like the other account-side lateinit fields; reading
     * any of them on an instance built with the second constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mutableUiState: MutableStateFlow<MoviePilotUiState>
    lateinit var uiState: StateFlow<MoviePilotUiState>
    lateinit var credentialStore: SecretCredentialStore
    lateinit var api: MoviePilotApi
    lateinit var preferencesStore: CapyPreferencesStore
    lateinit var mutex: Mutex
    /**
     * Saved JSON config holding baseUrl, authMode, an optional username and the secret under
     * apiToken or password; null until restore or a persisted connect sets it.
     */
    var config: JsonObject? = null
    /**
     * Cached bearer token for account logins; it is reset to null by clear, restore, a persisted
     * connect and the retry path of withAuthorization.
     */
    var accessToken: String? = null
    /**
     * Every suspend entry point joins this before taking the mutex, so no credential or config
     * work runs before application startup has finished.
     */
    lateinit var startupJob: Job

    /**
     * Assigned only by the second constructor, like the lookup-side lateinit fields below.
     */
    lateinit var mutableSubscriptionUiState: MutableStateFlow<MoviePilotSubscriptionUiState>
    lateinit var subscriptionUiState: StateFlow<MoviePilotSubscriptionUiState>
    lateinit var scope: AppScope
    lateinit var sessionManager: ServerSessionManager
    lateinit var repository: MediaLookupRepository
    var lookupJob: Job? = null
    var matchJob: Job? = null
    /**
     * TMDB id that the current matchJob was launched for, so loadMatch does not start a second job
     * for the same id.
     */
    var requestedTmdbId: Int? = null
    /**
     * Last session triple seen by the collector; a reload runs only when the new triple differs
     * from it.
     */
    lateinit var lastSnapshot: SessionSnapshot

    constructor(
        application: CapyApplication,
        api: MoviePilotApi,
        preferencesStore: CapyPreferencesStore,
        scope: CoroutineScope,
    ) {
        credentialStore = SecretCredentialStore(application)
        this.api = api
        this.preferencesStore = preferencesStore
        mutex = Mutex()
        mutableUiState = MutableStateFlow(MoviePilotUiState())
        uiState = mutableUiState.asStateFlow()
        startupJob = scope.launch {
            application.awaitStartup()
        }
    }

    constructor(scope: AppScope, sessionManager: ServerSessionManager, repository: MediaLookupRepository) {
        this.scope = scope
        this.sessionManager = sessionManager
        this.repository = repository
        mutableSubscriptionUiState = MutableStateFlow(MoviePilotSubscriptionUiState())
        subscriptionUiState = mutableSubscriptionUiState.asStateFlow()
        // Taken before collecting because a StateFlow hands its current value to a new collector
        // first, and that first emission should not trigger a reload if nothing has changed.
        lastSnapshot = snapshot()
        // Reload the lookup whenever the server session changes.
        scope.launch {
            sessionManager.connection.state.collect {
                val current = snapshot()
                // Example: the server id changes from 1 to 2 while the session id and status stay
                // the same, so the snapshots differ and refresh(true) forces a fresh lookup.
                if (current != lastSnapshot) {
                    lastSnapshot = current
                    refresh(true)
                }
            }
        }
    }

    /**
     * The collector compares these with !=, so a reload follows a change in the session id, the
     * connection status or the server id.
     */
    fun snapshot(): SessionSnapshot = SessionSnapshot(
        sessionManager.sessionId,
        sessionManager.connection.state.value.status,
        sessionManager.connection.state.value.server?.id,
    )

    /**
     * Runs block with the cached or newly fetched headers. Only an AUTHENTICATION error in
     * account-password mode leads to one retry with a forced login; a failure on that retry, any
     * other error, and any error in API-token mode propagate. The error can come from the login
     * itself or from block.
     */
    suspend fun <T> withAuthorization(
        config: JsonObject,
        block: suspend (Map<String, String>) -> T,
    ): T {
        try {
            val headers = authorizationHeaders(config, forceLogin = false, cache = true)
            return block(headers)
        } catch (e: AppException) {
            if (e.error.kind != ErrorKind.AUTHENTICATION ||
                configOf(config).authMode != MoviePilotAuthMode.accountPassword
            ) {
                throw e
            }
            // The cached token was rejected; log in again once.
            accessToken = null
            return block(authorizationHeaders(config, forceLogin = true, cache = true))
        }
    }

    /**
     * The null save wipes the stored credentials. The stamp reset to 0 stops the 30-second
     * throttle in loadSubscriptions from skipping the next load.
     */
    suspend fun clear() {
        startupJob.join()
        mutex.withLock {
            credentialStore.save(null)
            config = null
            accessToken = null
            stamp = 0L
            mutableUiState.value = MoviePilotUiState()
        }
    }

    /**
     * Raising stamp makes isCurrentRequest false for jobs that were already launched, so a job
     * that finishes before its cancellation takes effect still cannot write into the fresh state.
     */
    fun invalidate() {
        stamp += 1L
        lookupJob?.cancel()
        lookupJob = null
        matchJob?.cancel()
        matchJob = null
        requestedTmdbId = null
        mutableSubscriptionUiState.value = MoviePilotSubscriptionUiState()
    }

    /**
     * Errors are written to the UI state and rethrown, while a cancellation is rethrown without
     * recording an error. The finally block clears loading on every path.
     */
    suspend fun connect(form: MoviePilotForm, persist: Boolean) {
        startupJob.join()
        mutex.withLock {
            mutableUiState.update { it.copy(loading = true, error = null) }
            try {
                val config = buildConfig(form)
                // The forced login with cache off tests the new credentials without replacing the
                // token cached for the current config.
                val headers = authorizationHeaders(config, forceLogin = true, cache = false)
                var listUnsupported = false
                val subscriptions = try {
                    fetchSubscriptions(config, headers)
                } catch (e: AppException) {
                    // Account logins without access to the list endpoint can still subscribe.
                    val notFound = e.error.kind == ErrorKind.UNSUPPORTED && e.error.statusCode == 404
                    // Example: an account login whose list request fails with UNSUPPORTED and
                    // status 404 stores an empty list with listUnsupported set, while the same 404
                    // in API-token mode is rethrown.
                    if (!notFound || configOf(config).authMode != MoviePilotAuthMode.accountPassword) {
                        throw e
                    }
                    listUnsupported = true
                    emptyList()
                }
                // Without persisting, the connection is only tested.
                if (persist) {
                    credentialStore.save(config.toString())
                    this.config = config
                    // The token from the test login was not cached, so the next authorized call
                    // logs in again with the saved config.
                    accessToken = null
                    // Recording the time lets loadSubscriptions skip another fetch within 30
                    // seconds of this one.
                    stamp = System.currentTimeMillis()
                    mutableUiState.value = MoviePilotUiState(
                        config = configOf(config),
                        subscriptions = subscriptions,
                        subscribedKeys = subscriptions.mapNotNull { it.key }.toSet(),
                        listUnsupported = listUnsupported,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(error = errorOf(e)) }
                throw e
            } finally {
                mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * API-token mode sends X-API-KEY and never logs in. Account mode reuses accessToken only when
     * forceLogin is false and cache is true; otherwise it posts a form login. The username must be
     * present, because !! throws otherwise, and buildConfig always writes one for this mode.
     */
    suspend fun authorizationHeaders(config: JsonObject, forceLogin: Boolean, cache: Boolean): Map<String, String> {
        val info = configOf(config)
        if (info.authMode == MoviePilotAuthMode.apiToken) {
            return mapOf("X-API-KEY" to secretOf(config))
        }
        // Example: forceLogin=false and cache=true with accessToken "abc" return a Bearer abc
        // header without any request.
        val cached = if (!forceLogin && cache) accessToken else null
        val token = cached ?: run {
            val response = api.request(
                url = info.baseUrl + "/api/v1/login/access-token",
                method = "POST",
                formBody = mapOf(
                    "grant_type" to "password",
                    "username" to info.username!!,
                    "password" to secretOf(config),
                    "client_id" to "your-client-id",
                    "client_secret" to "",
                    "otp_password" to "",
                ),
            )
            // A login response without access_token becomes an AUTHENTICATION error, the kind that
            // withAuthorization retries once.
            stringOrNull(asJsonObject(response), "access_token") ?: throw AppException(
                AppError(
                    code = ErrorKind.AUTHENTICATION,
                    message = localized(
                        "MoviePilot \u672a\u8fd4\u56de\u8bbf\u95ee\u4ee4\u724c",
                        "MoviePilot returned no access token",
                    ),
                ),
                null,
            )
        }
        // With cache off, the new token is used for this call only and accessToken keeps its old
        // value.
        if (cache) {
            accessToken = token
        }
        return mapOf("Authorization" to "Bearer $token")
    }

    /**
     * The list path depends on the auth mode. The response may be a bare array or an object whose
     * data field is an array, and any other shape is rejected as CORRUPT_DATA.
     */
    suspend fun fetchSubscriptions(config: JsonObject, headers: Map<String, String>): List<SubscriptionRecord> {
        val response = api.request(
            url = configOf(config).baseUrl +
                if (configOf(config).authMode == MoviePilotAuthMode.apiToken) "/api/v1/subscribe/list" else "/api/v1/subscribe/",
            headers = headers,
        )
        val items: JsonArray = if (response is JsonArray) {
            response
        } else {
            val body = asJsonObject(response)
            // toBooleanStrictOrNull accepts only "true" and "false", so a missing or non-boolean
            // success field does not count as failure here.
            val failed = (body["success"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() == false
            if (failed) {
                throw AppException(
                    AppError(
                        code = ErrorKind.CORRUPT_DATA,
                        message = stringOrNull(body, "message") ?: localized(
                            "MoviePilot \u8ba2\u9605\u5217\u8868\u8bfb\u53d6\u5931\u8d25",
                            "Failed to read the MoviePilot subscription list",
                        ),
                    ),
                    null,
                )
            }
            body["data"] as? JsonArray ?: throw AppException(
                AppError(
                    code = ErrorKind.CORRUPT_DATA,
                    message = localized(
                        "MoviePilot \u8ba2\u9605\u5217\u8868\u683c\u5f0f\u65e0\u6548",
                        "Invalid MoviePilot subscription list format",
                    ),
                ),
                null,
            )
        }
        return items.map { element ->
            val json = asJsonObject(element)
            val source = stringOrNull(json, "media_source")?.trim()?.lowercase(Locale.ROOT)
            val mediaId = stringOrNull(json, "media_id")?.trim()
            // TMDB and Douban sources read media_id first and fall back to tmdbid or doubanid. Any
            // other or missing source reads both fallback fields. Example: media_source " TMDB "
            // with media_id "603" gives tmdbId 603.
            val tmdbId: Int? = when (source) {
                "tmdb", "themoviedb" -> mediaId?.toIntOrNull() ?: intOrNull(json, "tmdbid")
                "douban" -> null
                else -> intOrNull(json, "tmdbid")
            }
            val doubanId: String? = when (source) {
                "tmdb", "themoviedb" -> null
                "douban" -> mediaId?.takeUnless { it.isBlank() } ?: stringOrNull(json, "doubanid")
                else -> stringOrNull(json, "doubanid")
            }
            // Zero or negative seasons become null, so a record whose season is 0 has the same key
            // as one with no season.
            val season = intOrNull(json, "season")?.takeIf { it > 0 }
            // When both ids are present, which only an unknown source allows, the TMDB key wins.
            val key = when {
                tmdbId != null -> SubscriptionKey("tmdb", tmdbId.toString(), season)
                doubanId != null -> SubscriptionKey("douban", doubanId, season)
                else -> null
            }
            // Positional arguments; the last one keeps the raw JSON element.
            SubscriptionRecord(
                intOrNull(json, "id"),
                stringOrNull(json, "name"),
                stringOrNull(json, "year"),
                stringOrNull(json, "type"),
                key,
                stringOrNull(json, "poster"),
                stringOrNull(json, "state"),
                intOrNull(json, "total_episode"),
                intOrNull(json, "completed_episode"),
                intOrNull(json, "lack_episode"),
                json,
            )
        }
    }

    fun buildConfig(form: MoviePilotForm): JsonObject {
        val input = form.url.trim()
        val address = if (!input.contains("://")) "http://$input" else input
        val url = address.toHttpUrlOrNull()
        if (url != null && url.username.isEmpty() && url.password.isEmpty() && url.query == null && url.fragment == null) {
            val baseUrl = url.toString().trimEnd('/')
            val authMode = form.authMode
            val username = if (authMode == MoviePilotAuthMode.accountPassword) form.username.trim() else null
            val info = MoviePilotConfig(baseUrl, authMode, username)
            // The username is always non-null in this branch, so the check rejects an empty or
            // whitespace-only entry.
            if (authMode == MoviePilotAuthMode.accountPassword && (username == null || username.isBlank())) {
                throw IllegalArgumentException(
                    localized("\u8bf7\u8f93\u5165 MoviePilot \u7528\u6237\u540d", "Enter the MoviePilot username"),
                )
            }
            var secret = form.secret.trim()
            if (secret.isEmpty()) {
                // An empty secret keeps the saved one while URL and account are unchanged.
                val saved = config?.takeIf { configOf(it) == info }
                secret = saved?.let { secretOf(it) } ?: ""
            }
            if (secret.isNotEmpty()) {
                // The key names must match what configOf and secretOf read back. authMode.name
                // writes "apiToken" for that mode, which is the exact string configOf checks.
                return buildJsonObject {
                    put("baseUrl", baseUrl)
                    put("authMode", authMode.name)
                    if (username != null) {
                        put("username", username)
                    }
                    put(if (authMode == MoviePilotAuthMode.apiToken) "apiToken" else "password", secret)
                }
            }
            throw IllegalArgumentException(
                localized(
                    "\u8bf7\u8f93\u5165 MoviePilot \u5bc6\u7801\u6216 API Token\uff1b\u66f4\u6362\u5730\u5740\u6216\u8d26\u53f7\u65f6\u9700\u91cd\u65b0\u586b\u5199",
                    "Enter the MoviePilot password or API token; enter it again when changing the URL or account",
                ),
            )
        }
        throw IllegalArgumentException(
            localized("MoviePilot \u670d\u52a1\u5730\u5740\u65e0\u6548", "Invalid MoviePilot service URL"),
        )
    }

    /**
     * invalidate cancels the previous jobs and resets the state before the new item is seeded with
     * its first known match and the current session id. refresh(false) then lets the repository
     * decide whether a fresh load is needed.
     */
    fun subscribe(mediaItem: MediaItem, source: CacheEntry) {
        invalidate()
        mutableSubscriptionUiState.value = MoviePilotSubscriptionUiState(
            mediaItem = mediaItem,
            source = source,
            match = mediaItem.matches.firstOrNull(),
            sessionId = sessionManager.sessionId,
        )
        refresh(false)
    }

    /**
     * Does nothing until a config exists; loadSubscriptions still applies its 30-second throttle.
     */
    suspend fun refreshSubscriptions() {
        startupJob.join()
        mutex.withLock {
            val current = config ?: return
            loadSubscriptions(current)
        }
    }

    /**
     * Returns early without an item, a source, or when the item is closed. If the session id
     * changed since subscribe, it restarts through subscribe, which records the current id, so the
     * second refresh runs normally. The lookup starts only while connected; otherwise the result
     * is cleared.
     */
    fun refresh(force: Boolean) {
        val value = mutableSubscriptionUiState.value
        val item = value.mediaItem ?: return
        val source = value.source ?: return
        if (value.closed) return
        lookupJob?.cancel()
        // Example: with stamp 4 this request takes generation 5, and jobs still holding 4 fail
        // isCurrentRequest.
        val generation = stamp + 1L
        stamp = generation
        val sessionId = sessionManager.sessionId
        if (value.sessionId != sessionId) {
            subscribe(item, source)
            return
        }
        matchJob?.cancel()
        requestedTmdbId = null
        // Uses the item's own TMDB id when it is a positive integer string, otherwise the id from
        // the previous lookup result.
        val tmdbId = item.externalIds.tmdbId?.trim()?.toIntOrNull()?.takeIf { it > 0 }
            ?: value.result?.media?.ids?.tmdbId
        loadMatch(tmdbId, generation, sessionId)
        if (sessionManager.connection.state.value.status == ConnectionStatus.CONNECTED) {
            mutableSubscriptionUiState.update { it.copy(loading = true, failed = false, error = null) }
            lookupJob = scope.launch {
                val result = repository.lookup(item, source, force)
                // The result applies only if no newer refresh or invalidate has raised stamp and
                // the session has not changed meanwhile.
                if (isCurrentRequest(this@MoviePilotSubscriptionStore, generation, sessionId)) {
                    mutableSubscriptionUiState.update {
                        it.copy(result = mergeResult(this@MoviePilotSubscriptionStore, it.result, result), loading = false)
                    }
                }
            }
            return
        }
        mutableSubscriptionUiState.update { it.copy(result = null, loading = false, failed = false, error = null) }
    }

    /**
     * The callers, refreshSubscriptions and requestSubscription, already hold the mutex. A stamp
     * of 0 means never loaded. Example: a stamp 10 seconds old skips the fetch, while one 40
     * seconds old fetches again.
     */
    suspend fun loadSubscriptions(config: JsonObject) {
        // Skip when the list was refreshed within the last 30 seconds.
        if (stamp > 0L && System.currentTimeMillis() - stamp < 30_000L) {
            return
        }
        mutableUiState.update { it.copy(loading = true, error = null) }
        try {
            val subscriptions = withAuthorization(config) { headers -> fetchSubscriptions(config, headers) }
            mutableUiState.update {
                it.copy(
                    subscriptions = subscriptions,
                    subscribedKeys = subscriptions.mapNotNull { record -> record.key }.toSet(),
                    listUnsupported = false,
                )
            }
            // stamp moves forward only on success or a tolerated 404, so a failed load is retried
            // on the next call.
            stamp = System.currentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (e: AppException) {
            val notFound = e.error.kind == ErrorKind.UNSUPPORTED && e.error.statusCode == 404
            if (!notFound || configOf(config).authMode != MoviePilotAuthMode.accountPassword) {
                mutableUiState.update { it.copy(error = e.error) }
                throw e
            }
            // The previous list is kept as it was; only the flag changes.
            mutableUiState.update { it.copy(listUnsupported = true) }
            stamp = System.currentTimeMillis()
        } catch (e: Exception) {
            mutableUiState.update { it.copy(error = errorOf(e)) }
            throw e
        } finally {
            mutableUiState.update { it.copy(loading = false) }
        }
    }

    /**
     * A stored string that is not valid JSON makes parseToJsonElement throw. The reset stamp lets
     * the next load fetch at once.
     */
    suspend fun restore() {
        startupJob.join()
        mutex.withLock {
            val stored = credentialStore.load()
            config = if (stored != null) asJsonObject(Json.parseToJsonElement(stored)) else null
            accessToken = null
            stamp = 0L
            val current = config
            mutableUiState.value = MoviePilotUiState(config = current?.let { configOf(it) })
        }
    }

    /**
     * Launches findMatch only for a positive id that differs from requestedTmdbId, and only while
     * the state has no match yet. refresh clears requestedTmdbId before calling this, so on that
     * path only an existing match prevents a new job.
     */
    fun loadMatch(tmdbId: Int?, generation: Long, sessionId: Long) {
        if (tmdbId != null && tmdbId > 0) {
            val requested = requestedTmdbId
            if ((requested == null || requested != tmdbId) && mutableSubscriptionUiState.value.match == null) {
                requestedTmdbId = tmdbId
                matchJob = scope.launch {
                    val match = repository.findMatch(tmdbId)
                    if (isCurrentRequest(this@MoviePilotSubscriptionStore, generation, sessionId)) {
                        mutableSubscriptionUiState.update { it.copy(match = match) }
                    }
                }
            }
        }
    }

    /** requestSubscription, as a detail view's subscription section calls it. */
    suspend fun subscribe(item: MediaItem, season: Int?) = requestSubscription(item, season)

    /**
     * The list is loaded first, subject to the throttle, so the duplicate check sees current keys.
     * A title already subscribed returns without any request. While the request runs, its key sits
     * in pendingKeys, and a success appends a local record so the UI shows it without a re-fetch.
     */
    suspend fun requestSubscription(item: MediaItem, season: Int?) {
        startupJob.join()
        mutex.withLock {
            val current = config ?: throw AppException(
                AppError(
                    code = ErrorKind.VALIDATION,
                    message = localized("\u8bf7\u5148\u914d\u7f6e MoviePilot", "Configure MoviePilot first"),
                ),
                null,
            )
            loadSubscriptions(current)
            val key = subscriptionKeyOf(item, season) ?: throw AppException(
                AppError(
                    code = ErrorKind.UNSUPPORTED,
                    message = localized(
                        "\u4f5c\u54c1\u7f3a\u5c11 TMDB\uff0f\u8c46\u74e3 ID",
                        "The title has no TMDB / Douban ID",
                    ),
                ),
                null,
            )
            // Like the missing-config and missing-key errors, this IllegalArgumentException is
            // thrown before the try block, so it propagates without setting the UI error.
            require(item.identity.kind != ContentKind.SERIES || (season != null && season > 0)) {
                localized("\u8bf7\u9009\u62e9\u666e\u901a\u5b63\u8ba2\u9605", "Choose a regular season to subscribe")
            }
            if (mutableUiState.value.subscribedKeys.contains(key)) {
                return
            }
            mutableUiState.update { it.copy(pendingKeys = it.pendingKeys + key, error = null) }
            try {
                val response = withAuthorization(current) { headers ->
                    asJsonObject(
                        api.request(
                            url = configOf(current).baseUrl + "/api/v1/subscribe/",
                            method = "POST",
                            headers = headers,
                            jsonBody = buildJsonObject {
                                put("name", item.title)
                                put("year", item.year)
                                if (key.source == "tmdb") {
                                    // toInt throws NumberFormatException if a tmdb key id is not
                                    // numeric; ids built by fetchSubscriptions are digits.
                                    put("tmdbid", key.id.toInt())
                                } else {
                                    put("doubanid", key.id)
                                }
                                key.season?.let { put("season", it) }
                            },
                        ),
                    )
                }
                // Unlike the list parsing, a missing or non-boolean success field counts as
                // failure here.
                val success = (response["success"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() == true
                if (!success) {
                    throw AppException(
                        AppError(
                            code = ErrorKind.UNKNOWN,
                            message = stringOrNull(response, "message")
                                ?: localized("MoviePilot \u8ba2\u9605\u5931\u8d25", "MoviePilot subscription failed"),
                        ),
                        null,
                    )
                }
                mutableUiState.update {
                    // The id, poster and episode counts are unknown locally and left null. The
                    // type label is one of two strings chosen by whether the item is a movie.
                    val record = SubscriptionRecord(
                        null,
                        item.title,
                        item.year,
                        if (item.identity.kind == ContentKind.MOVIE) "\u7535\u5f71" else "\u7535\u89c6\u5267",
                        key,
                        null,
                        "N",
                        null,
                        null,
                        null,
                        JsonObject(emptyMap()),
                    )
                    it.copy(subscriptions = it.subscriptions + record, subscribedKeys = it.subscribedKeys + key)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(error = errorOf(e)) }
                throw e
            } finally {
                mutableUiState.update { it.copy(pendingKeys = it.pendingKeys - key) }
            }
        }
    }

    companion object {
        /**
         * Example: a job with generation 5 sees stamp 6 after a later refresh and returns false,
         * so its result is dropped.
         */
        @JvmStatic
        fun isCurrentRequest(store: MoviePilotSubscriptionStore, generation: Long, sessionId: Long): Boolean =
            generation == store.stamp && sessionId == store.sessionManager.sessionId

        /** Keeps parts of the previous result that failed to load in the new one. */
        @JvmStatic
        fun mergeResult(
            store: MoviePilotSubscriptionStore,
            previous: MediaLookupResult?,
            next: MediaLookupResult,
        ): MediaLookupResult {
            // When the new result has an error, the previous items are kept if there were any.
            // When it has only a detailsError, the previous details are kept instead. Example:
            // previous items [a, b] followed by a failed load give [a, b].
            var items = next.items
            if (next.error != null && previous != null) {
                previous.items?.let { items = it }
            }
            return next.copy(
                items = items,
                details = if (next.detailsError != null && previous != null) previous.details else next.details,
            )
        }

        /**
         * A missing baseUrl becomes an empty string, and any authMode other than exactly
         * "apiToken", including a missing one, means account-password mode.
         */
        @JvmStatic
        fun configOf(json: JsonObject): MoviePilotConfig = MoviePilotConfig(
            stringOrNull(json, "baseUrl") ?: "",
            if (stringOrNull(json, "authMode") == "apiToken") MoviePilotAuthMode.apiToken else MoviePilotAuthMode.accountPassword,
            stringOrNull(json, "username"),
        )

        /**
         * Messages from AppException pass through unchanged; other exceptions become UNKNOWN with
         * their own message or a default text.
         */
        @JvmStatic
        fun errorOf(e: Exception): AppError =
            (e as? AppException)?.error ?: AppError(
                code = ErrorKind.UNKNOWN,
                message = e.message ?: localized("MoviePilot \u64cd\u4f5c\u5931\u8d25", "MoviePilot operation failed"),
            )

        /**
         * Reads the secret from the key that matches the auth mode; a missing value raises an
         * AUTHENTICATION error.
         */
        @JvmStatic
        fun secretOf(json: JsonObject): String =
            stringOrNull(json, if (configOf(json).authMode == MoviePilotAuthMode.apiToken) "apiToken" else "password")
                ?: throw AppException(
                    AppError(
                        code = ErrorKind.AUTHENTICATION,
                        message = localized(
                            "MoviePilot \u51ed\u636e\u4e0d\u53ef\u7528",
                            "MoviePilot credentials are unavailable",
                        ),
                    ),
                    null,
                )
    }
}
