/*
 * Resolves playback for items supplied by enabled widget components: it finds the repository's
 * cached item, picks a play source, optionally has the repository resolve a non-URL input through
 * the component's stream data source, and builds a ResolvedPlayback with the chosen URL, headers
 * and selectable versions. State is shared across calls in three maps, each touched only while
 * holding its own lock, and entry.variants is touched only under the resolvedCache lock.
 * entryCache keeps resolved stream results per episode for up to ten minutes. resolvedCache
 * remembers, per component, item and episode, which version ids map to which parent source and
 * resolved stream. inFlight lets concurrent callers share one resolution, and attachTo drops an
 * episode's stored result so the next load resolves it again.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.net.URI
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import kotlin.time.Duration.Companion.minutes

/**
 * The async resolutions run in scope rather than in the caller's coroutine, so one caller leaving
 * does not cancel a request that others still await.
 */
class WidgetPlaybackResolver(
    val repository: DataSourceRepository,
    val componentManager: ComponentManager,
    val scope: CoroutineScope,
) : StateBinder {
    /**
     * Each NamedValue counts the callers currently awaiting its deferred in refCount, and it is
     * removed from the map once that deferred completes.
     */
    val inFlight = HashMap<InFlightKey, NamedValue>()
    /**
     * Keyed by cacheKey, so only requests with an episode get stored results; each entry records
     * component key, revision, input, original item and time so getCachedResult can reject
     * outdated ones.
     */
    val entryCache = LruCache2<String, CachedResource>(0.75f, 16, 12, true)
    /**
     * Keyed by component, item and episode; each ResolvedEntry maps version ids to ResolvedVariant
     * records of parent source id, stream id and title.
     */
    val resolvedCache = LruCache2<String, ResolvedEntry>(0.75f, 16, 13, true)

    /**
     * Requests without an episode have no cache key and are ignored.
     */
    override fun attachTo(request: Timeline) {
        val key = cacheKey(request) ?: return
        synchronized(entryCache) { entryCache.remove(key) }
    }

    override fun detach(request: Timeline) = Unit

    /**
     * Fails with UNSUPPORTED when the server id is not local, the item is gone from the repository
     * cache, the component is missing or disabled, or a requested source no longer exists.
     */
    override suspend fun load(state: LoadState): ResolvedPlayback {
        val request = state.timeline
        if (!isLocalResourceId(request.serverId)) {
            throw ApiErrorException(
                ErrorDetails(ErrorCode2.UNSUPPORTED, "Not a component playback"),
            )
        }

        val componentId = mf6.k0("widget:", request.serverId)
        // The item as the component's list or detail gave it (the repository's item cache).
        val item = repository.findCachedDetail(componentId, request.itemId)
            ?: throw ApiErrorException(ErrorDetails(
                ErrorCode2.UNSUPPORTED,
                "The component item is no longer available. Go back and open it again.",
            ))
        // A disabled component is treated the same as a missing one.
        val component = componentManager.findComponent(componentId)
            ?.takeIf { it.status == ComponentStatus.ENABLED }
            ?: throw ApiErrorException(
                ErrorDetails(ErrorCode2.UNSUPPORTED, "Component is no longer enabled"),
            )

        // The key is compared again after resolving, to detect a component that changed in
        // between.
        val componentKey = ComponentKeyMapper.keyOf(component)
        // Component, item and episode identify the remembered source variants.
        val inputKey = componentId + "\u0000" + request.itemId + "\u0000" + (request.episode ?: "")

        // A remembered entry is reused only while both the component key and the item are
        // unchanged; otherwise a fresh ResolvedEntry replaces it and all earlier version ids are
        // forgotten.
        val entry = synchronized(resolvedCache) {
            resolvedCache.get(inputKey)
                ?.takeIf { it.componentKey == componentKey && it.item == item }
                ?: ResolvedEntry(componentKey, item).also { resolvedCache.put(inputKey, it) }
        }
        // A requested mediaSourceId may be a version key made on an earlier load; its variant
        // names the parent play source to match instead.
        val variant = synchronized(resolvedCache) {
            request.mediaSourceId?.let { entry.variants[it] }
        }

        // Example: a generated version key whose variant has parentId src1 matches source src1,
        // while a plain id with no variant is matched as itself.
        val matchedSource = item.playSources.firstOrNull {
            it.id == (variant?.parentId ?: request.mediaSourceId)
        }
        // An item without play sources never fails here and falls through to the widget's own
        // URLs.
        if (request.mediaSourceId != null && item.playSources.isNotEmpty() && matchedSource == null) {
            throw ApiErrorException(ErrorDetails(
                ErrorCode2.UNSUPPORTED,
                "Component version is no longer available; choose a source again",
            ))
        }
        // Falls back to the default source, then the first source; null when the item has none.
        val selectedSource = matchedSource
            ?: item.playSources.firstOrNull { it.isDefault }
            ?: item.playSources.firstOrNull()
        // A blank source URL falls back to the widget's videoUrl.
        val selectedUrl = selectedSource?.url?.trim().orEmpty()
            .ifEmpty { item.widget?.videoUrl?.trim().orEmpty() }
        // A non-URL value is handed to the component to resolve.
        var resolverInput: String? = selectedUrl.takeIf { it.isNotEmpty() && !isAbsoluteUrl(it) }
        if (resolverInput == null) {
            resolverInput = item.widget?.link?.trim().orEmpty()
            if (selectedUrl.isNotEmpty() || isAbsoluteUrl(resolverInput)) {
                resolverInput = null
            }
        }
        // Resolution needs a data source of type stream on the component and a non-empty input.
        val runResolver = component.dataSources.any { it.type == "stream" } &&
            !resolverInput.isNullOrEmpty()

        // Null for requests without an episode, which makes resolveSource skip both caching and
        // sharing.
        val entryKey = cacheKey(request)
        val resolvedItem = if (runResolver) {
            resolveSource(componentId, item, resolverInput!!, componentKey, entryKey)
        } else {
            item
        }

        // Without resolution, the first absolute value among the selected URL, the widget videoUrl
        // and either the widget link (episodes) or PlayerUtils.resolveUrl (other kinds) wins, else
        // empty; with resolution, the resolved widget videoUrl is used as given.
        val playUrl = if (!runResolver) {
            val url = item.widget?.videoUrl ?: ""
            val link = if (item.identity.kind == ContentKind.EPISODE) {
                item.widget?.link ?: ""
            } else {
                PlayerUtils.resolveUrl(item, true)
            }
            listOf(selectedUrl, url, link).firstOrNull { isAbsoluteUrl(it.trim()) } ?: ""
        } else {
            resolvedItem.widget?.videoUrl ?: ""
        }

        var candidates: List<SourceEntry> = resolvedItem.playSources.filter {
            isAbsoluteUrl(it.url?.trim().orEmpty())
        }
        // When no resolved source has an absolute URL, an absolute playUrl becomes a single
        // default direct source.
        if (candidates.isEmpty()) {
            candidates = if (!isAbsoluteUrl(playUrl.trim())) {
                emptyList()
            } else {
                val path = try {
                    URI(playUrl).path
                } catch (e: Exception) {
                    null
                }
                val lowerPath = path?.lowercase(Locale.ROOT).orEmpty()
                val format = when {
                    lowerPath.endsWith(".m3u8") -> "m3u8"
                    lowerPath.endsWith(".mp4") -> "mp4"
                    lowerPath.endsWith(".mkv") -> "mkv"
                    lowerPath.endsWith(".flv") -> "flv"
                    else -> "auto"
                }
                // A blank resolved title falls back to the original item's title.
                val title = if (resolvedItem.title.isBlank()) item.title else resolvedItem.title
                listOf(
                    SourceEntry(
                        id = "widget-direct-source",
                        format = format,
                        title = title,
                        url = playUrl,
                        isDefault = true,
                        isPlayable = true,
                        isDirect = true,
                    ),
                )
            }
        }
        val headers = item.widget?.customHeaders as Map<String, String>? ?: emptyMap()

        val sources: List<SourceEntry>
        val chosen: SourceEntry
        // Versions are registered only when resolution ran and a source was selected; that source
        // is then replaced in the list by every resolved stream.
        if (runResolver && selectedSource != null) {
            if (candidates.isEmpty()) {
                throw ApiErrorException(
                    ErrorDetails(ErrorCode2.CORRUPT_DATA, "Component returned no playable address", retryable = true),
                    null,
                )
            }
            val preferred = candidates.firstOrNull { it.isDefault } ?: candidates.first()
            // Each resolved stream is remembered as a version of the selected source.
            val resolvedSources = synchronized(resolvedCache) {
                // Key choice: a variant already recorded for this parent and stream keeps its key;
                // else the preferred stream takes the parent's own id if no variant holds it yet,
                // and other streams get hashed keys. So parent src1 with streams a (default) and b
                // gives a the id src1 and b a widget-version key, and later loads map them back to
                // the same ids.
                candidates.map { source ->
                    val key = entry.variants.entries.firstOrNull {
                        it.value.parentId == selectedSource.id && it.value.sourceId == source.id
                    }?.key
                        ?: if (source.id == preferred.id && !entry.variants.containsKey(selectedSource.id)) {
                            selectedSource.id
                        } else {
                            uniqueVersionKey(selectedSource.id, source.id, item, entry)
                        }
                    // Rewrites the record each load, so the stored title follows the latest stream
                    // title.
                    entry.variants[key] = ResolvedVariant(selectedSource.id, source.id, source.title)
                    source.copy(
                        id = key,
                        title = source.title ?: selectedSource.title,
                        headers = HeaderMaps.merge(
                            headers,
                            selectedSource.headers,
                            resolvedItem.widget?.customHeaders as Map<String, String>? ?: emptyMap(),
                            source.headers,
                        ),
                    )
                }
            }
            // Prefers the requested id, so a version picked earlier stays chosen across loads.
            chosen = resolvedSources.firstOrNull { it.id == request.mediaSourceId }
                ?: resolvedSources.firstOrNull { it.isDefault }
                ?: resolvedSources.first()
            // Other original sources keep their URL only when it is absolute, otherwise they are
            // listed with a null URL.
            val otherSources = item.playSources.filter { it.id != selectedSource.id }.map { source ->
                val url = source.url?.trim()?.takeIf { isAbsoluteUrl(it) }
                source.copy(url = url, headers = HeaderMaps.merge(headers, source.headers))
            }
            // Versions recorded under other parents that still exist are listed as URL-less
            // entries; keys equal to the parent's own id are left out because that parent already
            // appears under that id.
            val placeholders = synchronized(resolvedCache) {
                entry.variants.entries.mapNotNull { (key, value) ->
                    if (key != value.parentId && value.parentId != selectedSource.id &&
                        item.playSources.any { it.id == value.parentId }
                    ) {
                        SourceEntry(id = key, title = value.title, url = null)
                    } else {
                        null
                    }
                }
            }
            // The list follows item.playSources order, with each parent's recorded versions placed
            // right after it.
            sources = item.playSources.flatMap { source ->
                if (source.id == selectedSource.id) {
                    resolvedSources
                } else {
                    otherSources.filter { it.id == source.id } + placeholders.filter { placeholder ->
                        synchronized(resolvedCache) {
                            entry.variants[placeholder.id]?.parentId == source.id
                        }
                    }
                }
            }
        } else {
            // Reached when resolution did not run, or ran with no selected source.
            val usable: List<SourceEntry> = if (runResolver) {
                candidates
            } else {
                // Without resolution, a trimmed URL is kept if absolute, or any URL when the
                // component has a stream data source; sources left without a URL are dropped.
                item.playSources.map { source ->
                    val url = source.url?.trim()?.takeIf { trimmed ->
                        isAbsoluteUrl(trimmed) || component.dataSources.any { it.type == "stream" }
                    }
                    source.copy(url = url)
                }.filter { !it.url.isNullOrEmpty() }
            }
            // When nothing is usable, candidates keep the direct source built from playUrl, if
            // any.
            if (usable.isNotEmpty()) {
                candidates = usable
            }
            val candidateSources = candidates.map { source ->
                val url = source.url?.takeIf { isAbsoluteUrl(it) }
                val resolvedHeaders = if (runResolver) {
                    resolvedItem.widget?.customHeaders as Map<String, String>? ?: emptyMap()
                } else {
                    emptyMap()
                }
                source.copy(url = url, headers = HeaderMaps.merge(headers, resolvedHeaders, source.headers))
            }
            // Unlike the branch above, recorded versions of every existing parent are listed.
            val placeholders = synchronized(resolvedCache) {
                entry.variants.entries.mapNotNull { (key, value) ->
                    if (key != value.parentId && item.playSources.any { it.id == value.parentId }) {
                        SourceEntry(id = key, title = value.title, url = null)
                    } else {
                        null
                    }
                }
            }
            sources = candidateSources + placeholders
            // Only entries with a URL can be chosen; when none has one, loading fails with a
            // retryable CORRUPT_DATA error.
            chosen = sources.firstOrNull { it.id == request.mediaSourceId && !it.url.isNullOrEmpty() }
                ?: sources.firstOrNull { it.isDefault && !it.url.isNullOrEmpty() }
                ?: sources.firstOrNull { !it.url.isNullOrEmpty() }
                ?: throw ApiErrorException(
                    ErrorDetails(ErrorCode2.CORRUPT_DATA, "Component returned no playable address", retryable = true),
                    null,
                )
        }

        // In both branches the chosen entry carries a non-null absolute URL by this point.
        val url = chosen.url!!
        val playbackUrl = if (url.startsWith("//")) "https:$url" else url
        // Options are labelled by title, or by id when the title is blank or null.
        val options = sources.map { source ->
            SourceOption(source, source.title?.takeIf { !it.isBlank() } ?: source.id)
        }
        // The returned request carries the chosen id, so the next load can map a version key back
        // to its parent through the variant table.
        return ResolvedPlayback(
            request.copy(mediaSourceId = chosen.id, mediaSourceName = chosen.title ?: request.mediaSourceName),
            playbackUrl,
            chosen.headers,
            sources.map { MediaVersion(it.id, it.format.orEmpty(), name = it.title, path = it.url, isDefault = it.isDefault, isRemote = true) },
            options,
            emptyList<Any?>(),
        )
    }

    override suspend fun process(request: Timeline, target: ShaderTarget): Any = Unit

    /**
     * Checks the component key before and after reading the revision on the IO dispatcher, so a
     * component replaced during the read is still caught; a revision different from the one
     * reported by the resolution fails with a retryable CONFLICT.
     */
    suspend fun awaitAndValidate(
        componentId: String,
        componentKey: ComponentKey,
        resolved: ResolvedInput,
    ): MediaItem {
        if (componentManager.findComponent(componentId)?.let { ComponentKeyMapper.keyOf(it) } != componentKey) {
            throw ApiErrorException(
                ErrorDetails(ErrorCode2.UNKNOWN, "Component changed while resolving playback", retryable = true),
                null,
            )
        }
        val revision = withContext(Dispatchers.IO) {
            repository.componentRevision(componentId)
        }
        if (revision != resolved.revision) {
            throw ApiErrorException(
                ErrorDetails(
                    ErrorCode2.CONFLICT,
                    "Component state changed while resolving playback; please retry",
                    retryable = true,
                ),
                null,
            )
        }
        if (componentManager.findComponent(componentId)?.let { ComponentKeyMapper.keyOf(it) } != componentKey) {
            throw ApiErrorException(
                ErrorDetails(ErrorCode2.UNKNOWN, "Component changed while resolving playback", retryable = true),
                null,
            )
        }
        return resolved.item
    }

    suspend fun resolveSource(
        componentId: String,
        item: MediaItem,
        input: String,
        componentKey: ComponentKey,
        entryKey: String?,
    ): MediaItem {
        // Without an episode key the stream is resolved directly, with no caching or sharing.
        if (entryKey == null) {
            val resolved = repository.resolveStream(componentId, item, input)
            return awaitAndValidate(componentId, componentKey, resolved)
        }
        // The current revision is read first so a stored result made under another revision is not
        // reused.
        val revision = withContext(Dispatchers.IO) {
            repository.componentRevision(componentId)
        }
        getCachedResult(entryKey, componentId, componentKey, input, item, revision)?.let { return it }
        val key = InFlightKey(entryKey, componentKey, input, item)
        // Concurrent callers for the same key share one request; the last one to leave cancels it.
        val request = synchronized(inFlight) {
            // Checked again under the lock, since another caller may have stored a result after
            // the first check.
            getCachedResult(entryKey, componentId, componentKey, input, item, revision)?.let { return it }
            // A completed or cancelled request is not joined; a new one replaces it in the map.
            val existing = inFlight[key]?.takeIf { it.deferred.isActive }
            if (existing != null) {
                existing.refCount++
                existing
            } else {
                // Started lazily so the map entry and completion handler exist before the
                // resolution can run and finish.
                val deferred = scope.async(start = CoroutineStart.LAZY) {
                    val resolved = repository.resolveStream(componentId, item, input)
                    synchronized(entryCache) {
                        // Stores the revision reported by the resolution along with the current
                        // time, which getCachedResult later compares.
                        entryCache.put(
                            entryKey,
                            CachedResource(
                                componentKey,
                                resolved.revision,
                                input,
                                item,
                                resolved.item,
                                System.currentTimeMillis(),
                            ),
                        )
                    }
                    resolved
                }
                NamedValue(componentId, deferred).also { created ->
                    created.refCount = 1
                    inFlight[key] = created
                    // Removes the entry only if the map still holds this very request, so a newer
                    // replacement is not evicted.
                    deferred.invokeOnCompletion {
                        synchronized(inFlight) {
                            if (inFlight[key] === created) {
                                inFlight.remove(key)
                            }
                        }
                    }
                    deferred.start()
                }
            }
        }
        try {
            val resolved = request.deferred.await() as ResolvedInput
            return awaitAndValidate(componentId, componentKey, resolved)
        } finally {
            synchronized(inFlight) {
                // Only the last caller to leave cancels, and only if the request is still running.
                if (--request.refCount == 0 && request.deferred.isActive) {
                    request.deferred.cancel()
                }
            }
        }
    }

    /**
     * Returns the stored resolved item only when the live component, stored component key, input,
     * original item and revision all match and the entry is under ten minutes old: stored at t, it
     * is returned at t plus nine minutes and rejected at t plus ten.
     */
    fun getCachedResult(
        entryKey: String,
        componentId: String,
        componentKey: ComponentKey,
        input: String,
        item: MediaItem,
        revision: String?,
    ): MediaItem? {
        synchronized(entryCache) { entryCache.get(entryKey) }
            ?.takeIf {
                componentManager.findComponent(componentId)
                    ?.let { component -> ComponentKeyMapper.keyOf(component) } == componentKey &&
                    it.component == componentKey && it.link == input && it.input == item &&
                    it.stateIdentity == revision &&
                    System.currentTimeMillis() - it.at < 10.minutes.inWholeMilliseconds
            }?.let { return it.item }
        return null
    }

    companion object {
        @JvmStatic
        fun cacheKey(request: Timeline): String? {
            val episodeId = request.episode ?: return null
            return mf6.k0("widget:", request.serverId) + "\u0000" +
                request.itemId + "\u0000" +
                episodeId
        }

        /**
         * Scheme checks ignore case, and protocol-relative values beginning with // also count as
         * absolute.
         */
        @JvmStatic
        fun isAbsoluteUrl(value: String) =
            value.startsWith("https://", ignoreCase = true) ||
                value.startsWith("http://", ignoreCase = true) ||
                value.startsWith("//")

        @JvmStatic
        fun uniqueVersionKey(
            inputKey: String,
            itemFingerprint: String,
            item: MediaItem,
            entry: ResolvedEntry,
        ): String {
            // Hashes the two strings, each UTF-8 encoded after a four-byte big-endian length, into
            // a hex key; if that key clashes with an item source id or a recorded variant key,
            // suffixes -1, -2 and so on are tried until one is free.
            val digest = MessageDigest.getInstance("SHA-256")
            listOf(inputKey, itemFingerprint).forEach { part ->
                val bytes = part.toByteArray()
                // Length prefix keeps the two parts unambiguous.
                digest.update(ByteBuffer.allocate(4).putInt(bytes.size).array())
                digest.update(bytes)
            }
            val base = "widget-version-" +
                digest.digest().joinToString("") { "%02x".format(it) }
            return generateSequence(0) { it + 1 }
                .map { index -> if (index == 0) base else "$base-$index" }
                .first { candidate ->
                    item.playSources.none { it.id == candidate } &&
                        candidate !in entry.variants
                }
        }
    }
}

/** A component item's play sources: its media sources, which the component mapper makes SourceEntry. */
private val MediaItem.playSources: List<SourceEntry> get() = mediaSources.filterIsInstance<SourceEntry>()
