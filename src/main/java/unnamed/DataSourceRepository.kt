/*
 * Loads a component's list pages, item details and playback streams, and turns the raw JSON from
 * each remote call into app models through a ComponentItemMapper. List loads run loadPage →
 * loadItems → singleFlight → fetchItems. Along that path cacheStore answers fresh requests,
 * identical concurrent requests share one coroutine in inFlight, and failures fall back to stale
 * or empty rows. List and playback loads take the component's key before remote work and check it
 * again afterwards. If the component changed in between, they fail with a retryable error. Items
 * seen in list pages are kept in itemCache so that playback can reuse their title, year and ids.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class DataSourceRepository(
    private val componentStore: ComponentManager,
    val remoteSource: ComponentRunner,
    private val logger: MediaContentParser,
    private val settings: HttpEngine,
    private val cacheStore: CacheLogger,
    private val scope: kotlinx.coroutines.CoroutineScope,
) {
    /**
     * Read with invoke() and cast to Long. Expiries built from cacheTtlSeconds * 1000 are compared
     * against it, so both are in milliseconds.
     */
    private val clock = CurrentTimeMillisFunction.CURRENT_TIME
    /**
     * Holds running list loads, keyed by cache key plus component key. activeLoads is the same
     * map, and every access below goes through synchronized(activeLoads).
     */
    @JvmField val inFlight = HashMap<SingleFlightKey, NamedValue>()
    private val activeLoads get() = inFlight
    /**
     * Holds items from list pages, keyed by joinKey(component id, original item id), each tagged
     * with the component key it was loaded under. Every read and write below happens inside
     * synchronized(itemCache).
     */
    private val itemCache = LruCache2<String, CachedDetail>(0.75f, 64, 6, true)
    val failureLog: MediaContentParser get() = logger

    /**
     * Fetches one item's detail by link and maps it to a MediaItem. Only an enabled, non-deleted
     * component is used. Any failure other than cancellation is logged and rethrown as an
     * ApiException through toApiException.
     */
    suspend fun loadDetail(keyValue: String, link: String): MediaItem {
        val keyString = keyValue

        val trimmedLink = link.trim()
        if (trimmedLink.isEmpty()) {
            throw ApiException(ErrorInfo(ErrorCode.VALIDATION, "loadDetail link is empty"), null)
        }

        val component = requireLoadableComponent(keyString)
        val logSource = "loadDetail"

        val dataSourceId = component.id
        // Only the masked link is logged, so its query string and fragment never reach the log.
        logger.logWarning(dataSourceId, LogLevel.INFO, "Executing loadDetail link=${maskUrl(trimmedLink)}", logSource)

        try {
            // The callback given to fetchDetail re-runs requireLoadableComponent for the same id,
            // and it throws if the component has been deleted or is no longer enabled.
            val rawResult = remoteSource.fetchDetail(dataSourceId, component.code, LinkRequest(trimmedLink), 30) {
                requireLoadableComponent(component.id)
            }
            val rawJsonObject = JsonParsing.requireObject(rawResult)

            // Copied into a mutable map so that missing fields can be filled in without touching
            // the parsed object.
            val rawMap = LinkedHashMap(rawJsonObject)
            val idValue = JsonFields.getString(rawJsonObject, "id")
            val finalId = idValue?.trim()
            // A missing or blank id falls back to the trimmed link; for example, an id of "  "
            // becomes the link. A link that is absent or JSON null is replaced too, while any
            // other link value is kept.
            if (finalId.isNullOrEmpty()) {
                rawMap["id"] = JsonPrimitive(trimmedLink)
            }

            if (!rawMap.containsKey("link") || rawMap["link"] is JsonNull) {
                rawMap["link"] = JsonPrimitive(trimmedLink)
            }

            val mapper = createMapper(component.id)
            // Mapping runs on Dispatchers.Default so that the CPU work stays off the caller's
            // dispatcher.
            val mapped = withContext(Dispatchers.Default) { mapper.transform(rawMap) }
            logger.logWarning(dataSourceId, LogLevel.INFO, "loadDetail resolved successfully", logSource)
            return mapped
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logWarning(dataSourceId, LogLevel.WARNING, "loadDetail error: ${e.message}", logSource)
            throw toApiException(e)
        }
    }

    /**
     * Resolves playable streams for the item through the component's first data source of type
     * "stream". It sends the item's fields merged with that data source's defaults, and returns
     * the remapped item together with the streams.
     */
    suspend fun loadPlaybackResource(keyValue: String, item: MediaItem, link: String): ResourceResult {
        val keyString = keyValue

        val component = requireLoadableComponent(keyString)

        val dataSource = component.dataSources.find { it.type == "stream" }
            ?: throw ApiException(ErrorInfo(ErrorCode.UNSUPPORTED, "Component has no stream data source"), null)
        val baseComponentKey = ComponentKeyMapper.keyOf(component)

        // Consulted only when the item has a widget link. A hit from an older component version is
        // discarded inside findCachedDetail.
        val cachedDetail = item.widget?.link?.let { findCachedDetail(keyString, it) }
        val selectedEpisodeNumber = 1
        // The title prefers the cached list detail, then seriesName, then title. The same value is
        // sent as title, name and seriesName.
        val resolvedTitle = cachedDetail?.title ?: item.seriesName ?: item.title
        val resolvedContent = item.identity
        // Episodes and series are sent as type "tv"; everything else is sent as "movie".
        val isTvShow = resolvedContent.kind == ContentKind.EPISODE || resolvedContent.kind == ContentKind.SERIES
        val finalTvShow = isTvShow

        val finalItemParams = buildJsonObject {
            put("link", link)
            put("id", resolvedContent.originalItemId)
            put("title", resolvedTitle)
            put("name", resolvedTitle)
            put("seriesName", resolvedTitle)
            put("type", if (finalTvShow) "tv" else "movie")

            // Series default to the first season and episode when none is given
            val resolvedSeasonNumber = item.seasonNumber ?: if (isTvShow) selectedEpisodeNumber else null
            // For example, a SERIES item with no season or episode sends season 1 and episode 1,
            // while a movie with neither sends neither key.
            val resolvedEpisodeNumber = item.episodeNumber ?: if (isTvShow) selectedEpisodeNumber else null

            if (resolvedSeasonNumber != null) {
                put("season", resolvedSeasonNumber)
                put("seasonNumber", resolvedSeasonNumber)
            }
            if (resolvedEpisodeNumber != null) {
                put("episode", resolvedEpisodeNumber)
                put("episodeNumber", resolvedEpisodeNumber)
            }

            val finalYear = cachedDetail?.year ?: item.year
            finalYear?.let { put("year", it) }

            // The tmdbId comes from the cached detail first, then from the item itself.
            val finalDoubanId = cachedDetail?.externalIds?.tmdbId ?: item.externalIds.tmdbId
            finalDoubanId?.let { put("tmdbId", it) }
        }

        // Declared defaults, falling back to the first option of enum parameters
        val params = dataSource.params.mapNotNull {
            // A JSON null default counts as no default. A parameter left with no value is dropped
            // from the map rather than sent as null.
            val currentValue = if (it.defaultValue is JsonNull) null else it.defaultValue
            val finalValue = currentValue ?: it.options.firstOrNull()?.let { option -> if (it.type == ParamType.ENUM) JsonPrimitive(option.value) else null }
            finalValue?.let { value -> it.name to value }
        }.toMap()

        // On equal keys the later map wins, so item fields override data source defaults of the
        // same name, and the item fields are also nested whole under "item". For example, a
        // default type of "movie" becomes "tv" for a series.
        val requestParams = JsonObject(params + finalItemParams + ("item" to finalItemParams))

        try {
            val result = retry(
                dataSource.retryCount,
                { attempt, error ->
                    logger.logWarning(keyString, LogLevel.WARNING, "Retry $attempt: ${error.message}", dataSource.id)
                },
                { remoteSource.resolveStream(keyString, component, dataSource, requestParams) }
            )

            // Checked both after the remote resolve and after mapping, because either step
            // suspends and the component can be replaced meanwhile. A component that no longer
            // exists also fails the check.
            if (componentStore.findComponent(keyString)?.let { ComponentKeyMapper.keyOf(it) } != baseComponentKey) {
                throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while resolving playback", retryable = true), null)
            }
            // The detail is mapped together with the item's original id, which is passed to
            // toDetailJson.
            val detailJson = JsonParsing.toDetailJson(result.detail, item.identity.originalItemId)
            val mapper = createMapper(keyString)
            val mappedItem = withContext(Dispatchers.Default) { mapper.transform(detailJson) }

            if (componentStore.findComponent(keyString)?.let { ComponentKeyMapper.keyOf(it) } != baseComponentKey) {
                throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while resolving playback", retryable = true), null)
            }

            return ResourceResult(mappedItem, result.streams)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.warn(keyString, "loadResource error: " + e.message, dataSource.id)
            throw toApiException(e)
        }
    }

    /** The components' state revision that a resolve is checked against: ComponentManager's, raised by each change of the installed components. */
    fun componentRevision(componentId: String): String = componentStore.revisionState.value.toString()

    /** Resolves item's stream through the component's stream data source with input (a link or id the item gave), under the revision read first. */
    suspend fun resolveStream(componentId: String, item: MediaItem, input: String): ResolvedInput {
        // The revision is read before the load starts. So if a change happens while the load runs,
        // the result still carries the earlier revision, and comparing it with componentRevision
        // afterwards reveals the change.
        val revision = componentRevision(componentId)
        return ResolvedInput(loadPlaybackResource(componentId, item, input).item, revision)
    }

    /**
     * Returns the component only when it exists, is not deleted and is ENABLED. A deleted
     * component is reported as "not found", and any other status is reported by its lowercased
     * name; both errors use UNSUPPORTED.
     */
    fun requireLoadableComponent(dataSourceId: String): Component {
        val component = componentStore.findComponent(dataSourceId)?.let { if (it.isDeleted) null else it }
        if (component != null) {
            if (component.status == ComponentStatus.ENABLED) {
                return component
            }
            throw ApiException(
                ErrorInfo(ErrorCode.UNSUPPORTED, "Component is ${component.status.name.lowercase()}: ${component.name}"),
                null
            )
        }
        throw ApiException(ErrorInfo(ErrorCode.UNSUPPORTED, "Component not found: $dataSourceId"), null)
    }

    /**
     * Loads one page of a data source and maps it to list items. Data source defaults are
     * overridden by request params, which are overridden by pagination values. The next page token
     * is worked out from how many raw rows came back.
     */
    suspend fun loadPage(
        request: DataSourceRequest,
        pageToken: PageToken?,
        forceRefresh: Boolean,
    ): Page<LocalItem> {
        val component = requireLoadableComponent(request.componentId)
        val originalString = ComponentKeyMapper.keyOf(component)
        val dataSource = component.findDataSource(request.dataSourceId)
            ?: throw ApiException(ErrorInfo(ErrorCode.UNSUPPORTED, "DataSource not found: ${request.dataSourceId}"), null)
        val pagination = PaginationResolver.resolve(dataSource, request.params)

        // These start at the pagination defaults and are overwritten only by readable parts of a
        // PageTokenPair.
        var finalPageVal = pagination.initialPage
        var finalPageSizeVal = pagination.initialOffset

        val pageVal: Int
        val pageSizeVal: Int

        when (pageToken) {
            null -> {
                pageVal = pagination.initialPage
                pageSizeVal = pagination.initialOffset
            }

            is PageTokenOffset -> {
                // A PageTokenOffset carries the page number and a PageTokenLength carries the
                // offset. The value the token doesn't carry stays at its initial default.
                pageVal = pageToken.value
                pageSizeVal = pagination.initialOffset
            }

            is PageTokenLength -> {
                pageVal = pagination.initialPage
                pageSizeVal = pageToken.value
            }

            is PageTokenPair -> {
                // Token holds "page:offset"; unreadable parts keep the defaults
                val parts = pageToken.value.split(':')
                // For example, "3:abc" gives page 3 and keeps the default offset.
                parts.getOrNull(0)?.toIntOrNull()?.let { finalPageVal = it }
                pageVal = finalPageVal
                parts.getOrNull(1)?.toIntOrNull()?.let { finalPageSizeVal = it }
                pageSizeVal = finalPageSizeVal
            }
        }

        val paginationParams = LinkedHashMap<String, JsonElement>(request.params)

        if (pagination.pageParam != null) {
            paginationParams[pagination.pageParam] = JsonPrimitive(pageVal)
        }
        if (pagination.offsetParam != null) {
            paginationParams[pagination.offsetParam] = JsonPrimitive(pageSizeVal)
        }

        // The limit is sent only when both a limit parameter name and a limit value are
        // configured.
        if (pagination.limitParam != null && pagination.limit != null) {
            paginationParams[pagination.limitParam] = JsonPrimitive(pagination.limit)
        }

        val finalParams = paginationParams.let { JsonObject(it) }

        val baseParams = LinkedHashMap<String, JsonElement>()

        dataSource.params.forEach { param ->
            param.defaultValue?.let { baseParams[param.name] = it }
        }

        // Request and pagination values overwrite defaults of the same name.
        baseParams.putAll(finalParams)

        val finalRequestParams = JsonObject(baseParams)

        val rawData = loadItems(
            component = component,
            dataSource = dataSource,
            params = finalRequestParams,
            forceRefresh = forceRefresh
        )

        // The key is checked after the load and again after mapping. A change at either point
        // fails with a retryable error rather than returning items from a replaced component.
        val keyAfter = componentStore.findComponent(component.id)?.let { ComponentKeyMapper.keyOf(it) }

        if (keyAfter != originalString) {
            throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while loading items", retryable = true), null)
        }
        val adapter = createMapper(component.id)
        val listItems = withContext(Dispatchers.Default) { adapter.transform(rawData) }

        val keyAfterTransform = componentStore.findComponent(component.id)?.let { ComponentKeyMapper.keyOf(it) }

        if (keyAfterTransform != originalString) {
            throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while loading items", retryable = true), null)
        }
        val episodeItems = listItems.map { it.item }

        // Each list item, and every episode item inside its seasons, is cached under the component
        // id and its original item id. Each entry is tagged with the component key, so
        // findCachedDetail can drop entries left over from an older version.
        synchronized(itemCache) {
            episodeItems.forEach { episodeItem ->
                itemCache[StringUtils.joinKey(originalString.componentId, episodeItem.identity.originalItemId)] =
                    CachedDetail(originalString, episodeItem)

                episodeItem.seasons.filterIsInstance<Season>().forEach { playSource ->
                    playSource.episodes.filterIsInstance<Episode>().forEach { carouselItem ->
                        itemCache[StringUtils.joinKey(originalString.componentId, carouselItem.item.identity.originalItemId)] =
                            CachedDetail(originalString, carouselItem.item)
                    }
                }
            }
        }

        val limit = pagination.limit
        // There is no next page when neither a page nor an offset parameter exists, when nothing
        // came back, or when fewer rows than the limit came back. For example, limit 20 with 20
        // rows at page 1, offset 0 gives page 2 and offset 20, while 15 rows ends paging.
        val nextToken = if ((pagination.pageParam == null && pagination.offsetParam == null) || rawData.size <= 0 || limit != null && rawData.size < limit) {
            null
        } else {
            val nextPage = pageVal + 1
            // Without a limit, the offset advances by the number of rows returned.
            val nextVal = pageSizeVal + (limit ?: if (rawData.size <= 0) 0 else rawData.size)

            // The token type follows the parameters the data source uses. When both exist, the
            // token is "page:offset", which the PageTokenPair branch above reads back.
            if (pagination.pageParam != null && pagination.offsetParam != null) {
                PageTokenPair("$nextPage:$nextVal")
            } else {
                if (pagination.pageParam != null) PageTokenOffset(nextPage) else PageTokenLength(nextVal)
            }
        }

        return Page(
            listItems,
            null,
            nextToken
        )
    }

    /**
     * Builds a new mapper on each call with the current tmdbImageBaseUrl, so a changed setting
     * applies to the next mapping.
     */
    fun createMapper(id: String): ComponentItemMapper {
        val scale = settings.httpSettings.value.tmdbImageBaseUrl
        return ComponentItemMapper(id, scale)
    }

    /**
     * Runs the block up to maxRetries + 1 times, and a negative count means a single try. For
     * example, with maxRetries 2, failures on tries one and two wait 250 ms and 500 ms, and a
     * third failure is rethrown. Timeouts and conflicts are rethrown at once, and onRetry runs
     * before each wait.
     */
    suspend fun <T> retry(
        maxRetries: Int,
        onRetry: (Int, Exception) -> Unit,
        block: suspend () -> T,
    ): T {
        val attempts = maxRetries.coerceAtLeast(0) + 1
        var attempt = 0
        while (true) {
            attempt++
            try {
                return block()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (attempt >= attempts || error is RequestTimeoutException || error is ConflictException) {
                    throw error
                }
                onRetry(attempt, error)
                delay(250L * attempt)
            }
        }
    }

    /**
     * Returns the cached item only if it was stored under the component's current key. Otherwise,
     * including when the component no longer exists, the entry is removed and null is returned.
     */
    fun findCachedDetail(keyValue: String, sourcePageUrl: String): MediaItem? {
        val keyString = keyValue
        synchronized(itemCache) {
            val cacheKey = StringUtils.joinKey(keyString, sourcePageUrl)

            val cachedDetail = itemCache[cacheKey] ?: return null

            val currentKeyString = componentStore.findComponent(keyString)?.let { ComponentKeyMapper.keyOf(it) }

            if (cachedDetail.componentKey == currentKeyString) {
                return cachedDetail.item
            } else {
                itemCache.remove(cacheKey)
                return null
            }
        }
    }

    /**
     * Returns raw rows for one data source call, served from cacheStore while the entry is
     * unexpired unless forceRefresh is set. Misses go through singleFlight. On failure it returns
     * stale rows or an empty list, except when the component changed or forceRefresh was
     * requested.
     */
    suspend fun loadItems(
        component: Component,
        dataSource: DataSourceInfo,
        params: JsonObject,
        forceRefresh: Boolean,
    ): List<JsonObject> {
        // The order of keys in params doesn't change the fingerprint, so equal params share one
        // cache entry.
        val fingerprint = paramsFingerprint(params)
        val cacheKey = "${component.id}_${dataSource.id}_$fingerprint"

        val cachedState = cacheStore.getEntry(component.id, cacheKey)

        // An entry is fresh only while expiresAt is strictly later than now.
        if (!forceRefresh && cachedState != null && cachedState.expiresAt > (clock.invoke() as Long)) {
            return cachedState.items
        }

        val componentKey = ComponentKeyMapper.keyOf(component)

        try {
            @Suppress("UNCHECKED_CAST")
            val items = singleFlight(componentKey, cacheKey) {
                // The fetch runs in the repository's scope, not in the caller's coroutine. So one
                // caller's cancellation reaches the fetch only through singleFlight's reference
                // count.
                scope.async { fetchItems(component, dataSource, params, cacheKey) }
            } as List<JsonObject>
            return items
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val keyAfter = componentStore.findComponent(component.id)?.let { ComponentKeyMapper.keyOf(it) }

            // Checked first, so a failure caused by a component change is reported as retryable
            // instead of being hidden behind a cached fallback.
            if (keyAfter != componentKey) {
                throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while loading items", retryable = true), null)
            }

            // A forced refresh reports the error instead of falling back.
            if (forceRefresh) {
                throw toApiException(error)
            }

            if (cachedState != null && cachedState.items.isNotEmpty()) {
                val fallbackMessage = ", fallback to stale cache"
                logger.logWarning(component.id, LogLevel.WARNING, "${error.message}$fallbackMessage", dataSource.id)
                return cachedState.items
            }

            val emptyFallbackText = ", fallback to empty list"
            logger.logWarning(
                component.id,
                LogLevel.WARNING,
                "${error.message}$emptyFallbackText",
                dataSource.id
            )

            // When the data source caches at all, the empty result is stored for 120000 ms, so a
            // failing source is not called again on every request during that window.
            if (dataSource.cacheTtlSeconds > 0) {
                val emptyExpiry = (clock.invoke() as Long) + 120000L
                cacheStore.storeAndFetch(component.id, cacheKey, emptyList(), emptyExpiry)
            }
            return emptyList()
        }
    }

    /**
     * Calls the remote source with retries, checks that the result is an array of objects, and
     * logs a short preview. When cacheTtlSeconds is positive it stores the rows, but first checks
     * the component key so that rows from a replaced component are never cached.
     */
    suspend fun fetchItems(
        component: Component,
        dataSource: DataSourceInfo,
        params: JsonObject,
        cacheKey: String,
    ): List<JsonObject> {
        // Sensitive values and URL queries are hidden before logging
        val maskedParams = JsonObject(params.mapValues { (key, value) ->
            if (SENSITIVE_KEY_PATTERN.containsMatchIn(key)) {
                JsonPrimitive("***")
            } else if (value is JsonPrimitive && value.isString) {
                // Every other string value goes through maskUrl, which only trims strings that
                // contain no "://".
                JsonPrimitive(maskUrl(value.content))
            } else {
                value
            }
        })
        logger.logWarning(
            component.id,
            LogLevel.INFO,
            "Executing data source: " + dataSource.name + " params=" + maskedParams.toString(),
            dataSource.id
        )
        val startedAt = (clock.invoke() as Long)

        val result = retry(
            dataSource.retryCount,
            { attempt, error ->
                logger.logWarning(component.id, LogLevel.WARNING, "Retry $attempt: ${error.message}", dataSource.id)
            },
            { remoteSource.execute(component, dataSource, params) }
        )

        // A null result means no rows. Array elements that are not objects are dropped without
        // notice.
        val items: List<JsonObject> = if (result == null) {
            emptyList()
        } else {
            if (result !is JsonArray) {
                throw DataFormatException2("Data source must return an array, got: " + result::class.simpleName)
            }
            result.filterIsInstance<JsonObject>()
        }

        // Rejected when every item has an object "params" and none of the known content keys
        if (items.isNotEmpty() && items.all { entry ->
                entry["params"] is JsonObject &&
                    listOf("title", "videoUrl", "video_url", "url", "link", "playSources", "play_sources", "poster", "posterUrl")
                        .none { entry.containsKey(it) }
            }
        ) {
            throw UnsupportedFormatException("Data format is not supported")
        }

        val elapsed = (clock.invoke() as Long) - startedAt
        // Lists up to 8 titles; for example, 10 items print 8 titles followed by ", ...]". A
        // missing title prints as null.
        val preview = items.take(8).joinToString(
            prefix = "[",
            postfix = if (items.size > 8) ", ...]" else "]"
        ) { it["title"].toString() }
        logger.logWarning(component.id, LogLevel.INFO, "Got ${items.size} items in ${elapsed}ms $preview", dataSource.id)

        val currentComponent = componentStore.findComponent(component.id)
        if (currentComponent?.let { ComponentKeyMapper.keyOf(it) } != ComponentKeyMapper.keyOf(component)) {
            throw ApiException(ErrorInfo(ErrorCode.UNKNOWN, "Component changed while loading items", retryable = true), null)
        }

        if (dataSource.cacheTtlSeconds > 0) {
            // For example, a 300 second TTL expires 300000 ms after now.
            val expiry = dataSource.cacheTtlSeconds * 1000L + (clock.invoke() as Long)
            cacheStore.storeAndFetch(component.id, cacheKey, items, expiry)
        }
        return items
    }

    /**
     * Serialises JSON with object keys sorted at every depth while arrays keep their order; for
     * example, {"b":1,"a":[2,"x"]} gives {a:[2,"x"],b:1}. Primitives use their JSON text, so the
     * string "1" and the number 1 give different fingerprints.
     */
    fun paramsFingerprint(b: JsonElement): String {
        return when (b) {
            is JsonObject -> b.entries
                .sortedBy { it.key }
                .joinToString(separator = ",", prefix = "{", postfix = "}") { (key, value) ->
                    "$key:${paramsFingerprint(value)}"
                }

            is JsonArray -> b.joinToString(separator = ",", prefix = "[", postfix = "]") { paramsFingerprint(it) }

            else -> b.toString()
        }
    }

    /**
     * Drops cached data for one component, or for all components when componentId is null. It
     * clears the persistent cache and the matching itemCache entries, and cancels running loads so
     * that their waiters stop with a cancellation.
     */
    suspend fun invalidate(componentId: String?) {
        cacheStore.clear(componentId)

        synchronized(itemCache) {
            if (componentId == null) {
                itemCache.clear()
            } else {
                // Only keys that begin with the id followed by a NUL character are removed. The
                // separator keeps keys of other components whose ids merely start with the same
                // text.
                val prefix = "$componentId\u0000"
                val iterator = itemCache.keys.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().startsWith(prefix)) {
                        iterator.remove()
                    }
                }
            }
        }

        // Loads are matched by the component id stored in their entry, not by the full key, so
        // loads started under any version of the component are cancelled.
        synchronized(activeLoads) {
            val affectedLoads = activeLoads.filter { (_, load) ->
                componentId == null || load.name == componentId
            }

            affectedLoads.values.forEach { it.deferred.cancel() }

            activeLoads.keys.removeAll(affectedLoads.keys)
        }
    }

    // Concurrent requests for the same key share one running load
    suspend fun singleFlight(
        componentKey: ComponentKey,
        cacheKey: String,
        start: () -> Deferred<Any?>,
    ): Any? {
        // The component key is part of the flight key, so a request made after a component change
        // never joins a load started for the old version.
        val flightKey = SingleFlightKey(cacheKey, componentKey)
        lateinit var entry: NamedValue

        synchronized(activeLoads) {
            val existing = activeLoads[flightKey]
            // A completed or cancelled entry is never joined; a new load replaces it.
            if (existing != null && existing.deferred.isActive) {
                entry = existing
                entry.refCount++
            } else {
                // Called under the lock. In loadItems, start() only launches an async coroutine,
                // so the lock is not held during the fetch itself.
                val load = start()
                entry = NamedValue(componentKey.componentId, load)
                entry.refCount = 1
                activeLoads[flightKey] = entry
                // The entry is removed here only if no waiter remains when the load completes.
                // Otherwise the last waiter removes it when it leaves.
                load.invokeOnCompletion { synchronized(activeLoads) { if (entry.refCount <= 0) activeLoads.remove(flightKey) } }
            }
        }

        return try {
            // Cancelling a waiter makes await throw, but the shared load keeps running as long as
            // other waiters remain.
            entry.deferred.await()
        } finally {
            synchronized(activeLoads) {
                // When the last waiter leaves, including through its own cancellation, a load that
                // is still running is cancelled so that nobody keeps paying for it, and the entry
                // is dropped from the map.
                entry.refCount--
                if (entry.refCount <= 0) {
                    if (entry.deferred.isActive) {
                        entry.deferred.cancel()
                    }
                    // The two-argument remove deletes the mapping only if it still points to this
                    // entry. A newer load registered under the same key after invalidate is
                    // therefore left alone.
                    activeLoads.remove(flightKey, entry)
                }
            }
        }
    }

    companion object {
        /**
         * Matches anywhere in a parameter name and is case-sensitive; for example, "refresh_token"
         * is masked.
         */
        val SENSITIVE_KEY_PATTERN =
            Regex("(token|authorization|cookie|password|secret|apikey|api_key|session|credential)")
        val SEARCH_PARAM_KEYS = listOf(
            "keyword", "query", "q", "search", "searchquery",
            "term", "wd", "word", "text", "title", "name",
        )
        val SEARCH_TITLE_KEYS = listOf(
            "keyword", "query", "search", "term", "title", "name",
        )

        /**
         * Passes an ApiException through unchanged and wraps the other known failures with a
         * matching error code. Every wrapped error except an unsupported format is marked
         * retryable. A missing message falls back to an empty string, or, for unknown errors, to
         * the exception's class name.
         */
        fun toApiException(error: Exception): ApiException {
            return when (error) {
                is ApiException -> error
                is UnsupportedFormatException -> ApiException(
                    ErrorInfo(ErrorCode.UNSUPPORTED, "Data format is not supported"),
                    error
                )
                is ConflictException -> ApiException(
                    ErrorInfo(ErrorCode.CONFLICT, error.message ?: "", retryable = true),
                    error
                )
                is RequestTimeoutException -> ApiException(
                    ErrorInfo(ErrorCode.TIMEOUT, error.message ?: "", retryable = true),
                    error
                )
                is DataFormatException2 -> ApiException(
                    ErrorInfo(ErrorCode.CORRUPT_DATA, error.message ?: "", retryable = true),
                    error
                )
                else -> ApiException(
                    ErrorInfo(ErrorCode.UNKNOWN, error.message ?: error.javaClass.simpleName, retryable = true),
                    error
                )
            }
        }

        // Strips query string and fragment from URLs
        fun maskUrl(value: String): String {
            val normalized = value.trim()
            if (!normalized.contains("://")) {
                return normalized
            }
            val delimiterIndex =
                listOf(normalized.indexOf('?'), normalized.indexOf('#'))
                    .filter { it >= 0 }
                    .minOrNull()
            val rawLength = delimiterIndex ?: normalized.length
            return normalized.substring(0, rawLength)
        }
    }
}
