package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * resourceFetcher may be null, in which case loadResource and fetchRemote both return null and no
 * settings check or cache purge happens; recommendationSource is used only for "rec_" categories
 * that are not served as charts.
 */
class CachedMediaRepository(
    private val remoteSource: ServerContentSource,
    private val localSource: TmdbRecommendationSource,
    private val recommendationSource: TmdbRecommendationSource,
    private val resourceFetcher: ResourceRepository?,
    private val progressTracker: RectPredicate,
) : ContentRepository {
    @Volatile var mediaComponents: DataSourceRepository? = null

    /** The recommendation service's charts: the lists of rec_ categories that name a chart. */
    @Volatile var charts: ChartRepository? = null

    // Monotonic clock in nanoseconds.
    private val clock: () -> Long = { System.nanoTime() }
    /**
     * Guards resourceCache only; loadResource takes the sharedRefs and watchLock monitors while
     * holding it, always in that order.
     */
    private val cacheLock = Any()
    /**
     * Maps each resource id to the flattened settings last seen, so loadResource can tell when a
     * server's configuration changed.
     */
    private val resourceCache = LinkedHashMap<CacheKeyId, List<Any?>>()
    /**
     * Guards watchedTimes and every read-modify-write of watchedIds.
     */
    private val watchLock = Any()
    /**
     * Clock time at which each identity was marked recently viewed; fetchRecommendations uses it
     * to leave out of the exclusion any identity marked after its fetch began.
     */
    private val watchedTimes = LinkedHashMap<MediaIdentity, Long>()
    /**
     * The set is replaced rather than mutated, so collectors of scope always see an immutable
     * snapshot.
     */
    private val watchedIds = MutableStateFlow<Set<MediaIdentity>>(emptySet())
    val scope = watchedIds.asStateFlow()
    /**
     * With no replay, an event emitted while nothing collects is dropped; with collectors, up to 8
     * events buffer before emit suspends.
     */
    private val requestChannel = MutableSharedFlow<PlaylistEvent>(extraBufferCapacity = 8)
    val requestQueue =
        SuspendWrapper(0, RequestPump(requestChannel, this, 0))
    private val detailChannel = MutableSharedFlow<HistoryEvent>(extraBufferCapacity = 8)
    val detailQueue =
        SuspendWrapper(1, RequestPump(detailChannel, this, 1))
    /**
     * Cache of fetched items with local edits applied; it is emptied whole when a fetch would push
     * it past 512 entries.
     */
    private val mediaItems = ConcurrentHashMap<MediaIdentity, MediaItem>()
    /**
     * Clock time at which setCompleted was requested; updateEpisodeProgress ignores progress
     * observed before that time.
     */
    private val pageTimes = ConcurrentHashMap<MediaIdentity, Long>()
    /**
     * Completion mark and its time from setCompleted, applied by applyOverrides to any fetch that
     * began at or before the mark.
     */
    private val stalenessMarks = ConcurrentHashMap<MediaIdentity, ManualPlayed>()
    /**
     * Watched mark and its time from setWatched; applyOverrides applies it only to fetches that
     * began at or before the mark.
     */
    private val sourceTimes = ConcurrentHashMap<MediaIdentity, Pair2<Long, Boolean>>()
    // Striped locks, picked by the identity's hash.
    private val mutexes = Array(256) { Mutex() }
    /**
     * Start time of the fetch that last wrote each cached item; a fetch that began earlier than
     * this does not overwrite the cache.
     */
    private val checkedAt = ConcurrentHashMap<MediaIdentity, Long>()
    /**
     * Time of the last local edit to each cached item; a fetch that began no later than this keeps
     * the cached playback fields.
     */
    private val updatedAt = ConcurrentHashMap<MediaIdentity, Long>()
    /**
     * Locally reported progress per identity, kept until a newer fetch is assumed to include it.
     */
    private val pendingUpdates = ConcurrentHashMap<MediaIdentity, LocalProgress>()
    internal val eventChannel = MutableSharedFlow<Change>(extraBufferCapacity = 32)
    /**
     * WeakHashMap is not thread-safe, so every access synchronizes on the map itself; cells
     * disappear once no Change refers to them.
     */
    private val sharedRefs = WeakHashMap<MediaIdentity, WeakReference<ChangeCell>>()
    val prefetchQueue =
        SuspendWrapper(4, PrefetchPump(this, null, 28))

    override suspend fun fetchMedia(identity: MediaIdentity): MediaItem? =
        sourceFor(identity.source).fetchMedia(identity)

    override suspend fun fetchDetail(identity: MediaIdentity): MediaItem? =
        sourceFor(identity.source).fetchDetail(identity)

    /**
     * The resource snapshot is taken before the remote call so that a settings change during the
     * call is caught by fetchRemote.
     */
    override suspend fun setWatched(identity: MediaIdentity, watched: Boolean) {
        val snapshot = loadResource(identity.source)
        sourceFor(identity.source).setWatched(identity, watched)
        val current = fetchRemote(snapshot)
        val change = mutexFor(identity).withLock {
            // Checked again under the lock because waiting for the mutex may span a settings
            // change.
            fetchRemote(snapshot)
            val now = clock()
            // The mark is recorded even when the item is not cached, so that a fetch already in
            // flight still shows the new value.
            sourceTimes.put(identity, Pair2(now, watched))
            val item = mediaItems[identity]
            if (item != null) {
                val updated = item.copy(userData = item.userData.copy(watched = watched))
                mediaItems.put(identity, updated)
                updatedAt.put(identity, now)
                toMediaSnapshot(updated, current)
            } else {
                null
            }
        }
        if (change != null) {
            // Emitted after the lock is released, so a slow collector never holds up other edits
            // of identities on the same stripe.
            eventChannel.emit(change)
        }
    }

    override suspend fun setCompleted(identity: MediaIdentity, completed: Boolean) {
        val snapshot = loadResource(identity.source)
        // Taken before the remote call, so any progress observed up to the moment of the request
        // is treated as older than the completion.
        val requestedAt = clock()
        sourceFor(identity.source).setCompleted(identity, completed)
        val current = fetchRemote(snapshot)
        val change = mutexFor(identity).withLock {
            fetchRemote(snapshot)
            val now = clock()
            pageTimes.put(identity, requestedAt)
            stalenessMarks.put(identity, ManualPlayed(now, completed))
            // Dropping pending progress keeps an earlier position report from overriding the mark
            // in applyOverrides.
            pendingUpdates.remove(identity)
            val item = mediaItems[identity]
            // Trakt hears of the mark of any item, cached or not (the tracker reads the item anew by its identity).
            progressTracker.onPlayedChanged(item ?: MediaItem(identity, ""), completed)
            if (item != null) {
                val userData = item.userData.copy(played = completed)
                val updated =
                    item.copy(
                        positionMs = if (completed) 0L else item.positionMs,
                        userData = userData
                    )
                mediaItems.put(identity, updated)
                updatedAt.put(identity, now)
                toMediaSnapshot(updated, current)
            } else {
                null
            }
        }
        if (change != null) {
            eventChannel.emit(change)
        }
    }

    override suspend fun fetchPath(identity: MediaIdentity, path: String): MediaItem? =
        sourceFor(identity.source).fetchPath(identity, path)

    /**
     * The returned page drops recently viewed items when the query asks for that, keeps only
     * watched items for ListingRef sources, and reduces the total count by the number removed.
     */
    override suspend fun fetchRecommendations(query: FetchPolicy, defaults: Defaults4?): Page<*> {
        val current = loadResource(query.source.source)
        val startedAt = clock()
        val category = query.source as? TmdbCategory
        val categoryName = category?.category
        val page: Page<*> =
            if (category != null && categoryName != null && categoryName.startsWith("rec_") && category.params["chart"] != null && charts != null) {
                charts!!.loadChart(category, defaults as PageCursor?, query.limit) as Page<*>
            } else if (category != null && categoryName != null && categoryName.startsWith("rec_")) {
                recommendationSource.getChart(category, defaults, query.limit)
            } else {
                sourceFor(query.source.source).fetchRecommendations(query, defaults)
            }
        fetchRemote(current)
        // Example: 40 new items with 480 cached gives 520, over 512, so the cache and its fetch
        // and edit times are cleared, while pending progress and marks are kept.
        if (page.items.size + mediaItems.size > 512) {
            mediaItems.clear()
            checkedAt.clear()
            updatedAt.clear()
        }
        val items =
            page.items.map { entry ->
                when (entry) {
                    is LocalItem -> {
                        val updated =
                            mutexFor(entry.item.identity).withLock {
                                fetchRemote(current)
                                applyOverrides(entry.item.identity, entry.item, startedAt)
                            }
                        // LocalItem and PersonItem entries are rebuilt around the overridden item;
                        // a ServerItem entry is returned as fetched, and only the cache is
                        // refreshed from it.
                        LocalItem(updated)
                    }

                    is PersonItem -> {
                        val updated =
                            mutexFor(entry.item.identity).withLock {
                                fetchRemote(current)
                                applyOverrides(entry.item.identity, entry.item, startedAt)
                            }
                        PersonItem(updated)
                    }

                    is ServerItem -> {
                        mutexFor(entry.item.identity).withLock {
                            fetchRemote(current)
                            applyOverrides(entry.item.identity, entry.item, startedAt)
                        }
                        entry
                    }

                    else -> entry
                }
            }
        val excluded: Set<MediaIdentity> =
            if (AppUtils2.hidesRecentlyViewed(query)) {
                synchronized(watchLock) {
                    val viewed = watchedIds.value
                    val markedSince = LinkedHashMap<MediaIdentity, Long>()
                    for ((key, time) in watchedTimes) {
                        // Identities marked at or after the fetch began are taken out of the
                        // exclusion set, so only those viewed before the fetch are hidden.
                        if (time >= startedAt) {
                            markedSince.put(key, time)
                        }
                    }
                    viewed - markedSince.keys
                }
            } else {
                emptySet()
            }
        val shown =
            if (query.source is ListingRef) {
                items.filter { AppUtils2.getItemData(it)?.userData?.watched == true }
            } else {
                items
            }
        val result = AppUtils2.excludeItems(shown, excluded)
        // Example: totalCount 100, 20 items fetched and 15 left after filtering gives 95; the
        // count never falls below 0.
        val total = page.totalCount?.let { (it.toLong() - (items.size - result.size)).coerceAtLeast(0L) }
        return Page<Any>(result, total, page.nextCursor)
    }

    override suspend fun getCachedMedia(identity: MediaIdentity): MediaSnapshot? {
        val cached = sourceFor(identity.source).getCachedMedia(identity)
        // When the source has no cached entry, a minimal snapshot is built from the item cache;
        // null only when neither has the identity.
        if (cached == null) {
            val item = mediaItems[identity]
            if (item != null) {
                return MediaSnapshot(
                    identity,
                    item.title,
                    posterUrl = item.posterUrl,
                    externalIds = item.externalIds,
                    description = item.description
                )
            }
            return null
        }
        return cached
    }

    override suspend fun fetchEpisodes(identity: MediaIdentity): List<MediaItem> {
        val snapshot = loadResource(identity.source)
        val fetchedAt = clock()
        val episodes = sourceFor(identity.source).fetchEpisodes(identity)
        fetchRemote(snapshot)
        // Same cache-size guard as fetchRecommendations, counting the fetched episodes against the
        // cache.
        if (episodes.size + mediaItems.size > 512) {
            mediaItems.clear()
            checkedAt.clear()
            updatedAt.clear()
        }
        val updated = episodes.map { episode ->
            mutexFor(episode.identity).withLock {
                fetchRemote(snapshot)
                applyOverrides(episode.identity, episode, fetchedAt)
            }
        }
        return updated
    }

    override suspend fun fetchCast(identity: MediaIdentity): CastResult {
        val snapshot = loadResource(identity.source)
        val fetchedAt = clock()
        val cast = sourceFor(identity.source).fetchCast(identity)
        fetchRemote(snapshot)
        // Only the cached entries are counted here, not the credits about to be added.
        if (mediaItems.size > 512) {
            mediaItems.clear()
            checkedAt.clear()
            updatedAt.clear()
        }
        val item =
            mutexFor(identity).withLock {
                fetchRemote(snapshot)
                applyOverrides(identity, cast.item, fetchedAt)
            }
        // Each credit seeds the cache with a person entry, under the local source for "tmdb"
        // credits; putIfAbsent leaves an existing entry as it is, and these entries set no fetch
        // or edit time.
        for (credit in item.credits as List<Credit>) {
            val personSource = if (credit.source == "tmdb") LocalSource else identity.source
            val personIdentity = MediaIdentity(personSource, credit.personId, ContentKind.PERSON)
            mediaItems.putIfAbsent(
                personIdentity,
                MediaItem(
                    identity = personIdentity,
                    title = credit.personName,
                    posterUrl = credit.profileUrl,
                    description = credit.character ?: credit.role
                )
            )
        }
        return CastResult(item)
    }

    override suspend fun markRecentlyViewed(identity: MediaIdentity) {
        val snapshot = loadResource(identity.source)
        sourceFor(identity.source).markRecentlyViewed(identity)
        fetchRemote(snapshot)
        synchronized(watchLock) {
            // The time is recorded after the remote call returns, so a recommendations fetch begun
            // before this point still hides the identity.
            watchedTimes.put(identity, clock())
            val set = watchedIds.value + identity
            watchedIds.value = set
        }
    }

    // Re-reads the resource and cancels when its settings changed since the snapshot.
    suspend fun fetchRemote(snapshot: MediaServerResource?): MediaServerResource? {
        // Throws CancellationException when the coroutine is already cancelled, before any lookup.
        coroutineContext.ensureActive()
        if (snapshot == null) {
            return null
        }
        val fetcher = resourceFetcher ?: return null
        val latest = fetcher.findResource(snapshot.id) ?: return null
        // A blank host override in the snapshot takes the latest value before the comparison, so
        // merely filling in a host override does not cancel.
        val hostOverride = snapshot.hostOverride
        if (flattenRecords(
            if (hostOverride.isNullOrBlank()) snapshot.copy(hostOverride = latest.hostOverride)
            else snapshot
        ) != flattenRecords(latest)) {
            throw CancellationException("Resource configuration changed during media operation")
        }
        return latest
    }

    suspend fun fetchResource(source: CacheEntry, snapshot: MediaServerResource?): MediaServerResource? {
        // With no snapshot there is nothing to compare against, so the resource is only loaded,
        // which may purge the source's cache.
        if (snapshot == null) {
            return loadResource(source)
        }
        val resourceId = (source as? ConnectedSource)?.id
        val snapshotId = snapshot.id
        // A snapshot may only stand for the connected source with the same id; any other source
        // cancels the operation.
        if (resourceId == null || resourceId != snapshotId) {
            throw CancellationException("Playback source does not match its resource snapshot")
        }
        loadResource(source)
        // loadResource runs first so a changed configuration purges stale cache entries before
        // fetchRemote cancels the call.
        return fetchRemote(snapshot)
    }

    fun touchSource(source: CacheEntry) {
        val now = clock()
        // The keys are collected first so the map is not iterated while it is being updated.
        val keys = pendingUpdates.keys.filter { it.source == source }
        for (key in keys) {
            // computeIfPresent removes the entry when the update function returns null, and does
            // nothing for a key removed in the meantime.
            pendingUpdates.computeIfPresent(key, MapUpdater(1, TouchUpdater(now)) as java.util.function.BiFunction<MediaIdentity, LocalProgress, LocalProgress?>)
        }
    }

    /** The item cache of the API's answers as the storage settings measure it: its items' text in UTF-8 bytes, and its items. */
    fun itemCacheUsage(): Pair<Long, Long> = mediaItems.values.sumOf { it.toString().toByteArray().size.toLong() } to mediaItems.size.toLong()

    /** Empties the item cache (the storage settings' API cache clear); items are fetched again as they are shown. */
    fun clearItemCache() {
        mediaItems.clear()
        checkedAt.clear()
        updatedAt.clear()
    }

    fun clearSource(source: CacheEntry) {
        // Only the recently viewed set is cleared for the source; watchedTimes keeps its entries.
        synchronized(watchLock) {
            val viewed = watchedIds.value
            val remaining = viewed.filter { it.source != source }
            watchedIds.value = remaining.toSet()
        }
    }

    fun mutexFor(identity: MediaIdentity): Mutex {
        // Masking clears the sign bit so the index is never negative: a hash of -5 becomes
        // 2147483643, and 2147483643 % 256 picks stripe 251; distinct identities may share a
        // stripe.
        val index = identity.hashCode() and Integer.MAX_VALUE
        return mutexes[index % mutexes.size]
    }

    suspend fun loadPlaylist(request: PlaylistRequest, resource: MediaServerResource?) {
        // Widget ids bypass the resource check and carry null records.
        if (MetadataParser.isWidgetId(request.ref.serverId)) {
            requestChannel.emit(PlaylistEvent(request = request, records = null))
            return
        }
        val current = fetchResource(ConnectedSource(request.ref.serverId), resource)
        requestChannel.emit(
            PlaylistEvent(
                request = request,
                records = current?.let { flattenRecords(it) }
            )
        )
    }

    suspend fun loadHistory(timeline: Timeline, resource: MediaServerResource?) {
        val current = fetchResource(ConnectedSource(timeline.serverId), resource)
        detailChannel.emit(HistoryEvent(timeline = timeline, records = current?.let { flattenRecords(it) }))
    }

    fun toMediaSnapshot(item: MediaItem, resource: MediaServerResource?): Change {
        val sharedCell =
            synchronized(sharedRefs) {
                val reference = sharedRefs[item.identity]
                var cell = reference?.get()
                // A new cell replaces an entry whose referent was collected, so each identity has
                // at most one live cell.
                if (reference == null || cell == null) {
                    sharedRefs.remove(item.identity)
                    cell = ChangeCell(item.identity)
                    sharedRefs[item.identity] = WeakReference(cell)
                }
                cell
            }
        return Change(
            item,
            resource?.let { flattenRecords(it) },
            sharedCell,
            sharedCell.versionCounter.incrementAndGet()
        )
    }

    suspend fun markProgress(identity: MediaIdentity, observedAt: Long, resource: MediaServerResource?, succeeded: Boolean) {
        // Cancels when the resource does not match the snapshot; the result itself is not needed
        // here.
        fetchResource(identity.source, resource)
        val now = clock()
        val valueUpdater = ValueUpdater(observedAt, now, succeeded)
        val mapUpdater = MapUpdater(0, valueUpdater)
        // Only an existing pending entry is updated; if none is present, the report is dropped.
        pendingUpdates.computeIfPresent(identity, mapUpdater as java.util.function.BiFunction<MediaIdentity, LocalProgress, LocalProgress?>)
    }

    // Applies local changes newer than fetchedAt to a fetched item and refreshes the cache.
    fun applyOverrides(identity: MediaIdentity, item: MediaItem, fetchedAt: Long): MediaItem {
        val key = item.identity
        var manual = stalenessMarks[key]
        // A mark made before the fetch began is assumed to be reflected in the fetched item, so it
        // is not applied.
        if (manual == null || manual.completedAt < fetchedAt) {
            manual = null
        }
        var result = item
        if (manual != null) {
            val played = manual.played
            result =
                item.copy(
                    positionMs = if (played) 0L else item.positionMs,
                    userData = item.userData.copy(played = played)
                )
        }
        val progress = pendingUpdates[key]
        if (progress != null) {
            val reportedAt = progress.reportedAtNanos
            var keep: LocalProgress? = progress
            // Progress reported before the fetch began is dropped from the result unless its
            // report failed less than 30 s (30000000000 ns) ago; for example, reported at 10 s
            // with the fetch at 12 s and no failure, it is dropped, but had it failed at 11 s with
            // the clock now at 20 s, it would be kept.
            if (reportedAt != null && reportedAt < fetchedAt) {
                val failedAt = progress.failedAtNanos
                if (failedAt != null) {
                    if (clock() - failedAt >= 30000000000L) {
                        keep = null
                    }
                } else {
                    keep = null
                }
            }
            if (keep != null) {
                val position = keep.positionMs
                val duration = keep.durationMs
                // A duration of 0 or less means unknown, so the fetched duration is kept; played
                // is only ever turned on by local progress, never off.
                val knownDuration: Long? = if (duration <= 0L) null else duration
                val newDuration = knownDuration ?: result.durationMs
                val userData = result.userData
                result = result.copy(
                    positionMs = position,
                    durationMs = newDuration,
                    userData = userData.copy(played = keep.played || userData.played)
                )
            }
        }
        var watchedMark = sourceTimes[key]
        if (watchedMark != null) {
            if (watchedMark.first < fetchedAt) {
                watchedMark = null
            }
            if (watchedMark != null) {
                val watched = watchedMark.second
                result = result.copy(userData = result.userData.copy(watched = watched))
            }
        }
        val lastChecked = checkedAt[identity]
        // The cache is written only when no later fetch has already stored this identity.
        if ((lastChecked ?: Long.MIN_VALUE) <= fetchedAt) {
            val cached = mediaItems[identity]
            var stored = result
            if (cached != null) {
                val lastUpdated = updatedAt[identity]
                // A local edit at or after the fetch start wins: the cached position, duration,
                // user data and current episode replace the fetched ones in the stored copy.
                if ((lastUpdated ?: Long.MIN_VALUE) >= fetchedAt) {
                    val position = cached.positionMs
                    val duration = cached.durationMs
                    val userData = cached.userData
                    val episodeId = cached.currentEpisodeId
                    stored = result.copy(
                        positionMs = position,
                        durationMs = duration,
                        userData = userData,
                        currentEpisodeId = episodeId ?: result.currentEpisodeId
                    )
                }
            }
            mediaItems.put(identity, stored)
            checkedAt.put(identity, fetchedAt)
        }
        // The caller gets the overridden fetched item, which may differ from the copy stored in
        // the cache.
        return result
    }

    suspend fun updateEpisodeProgress(
        identity: MediaIdentity,
        positionMs: Long,
        durationMs: Long,
        played: Boolean,
        observedAt: Long,
        resource: MediaServerResource?
    ) {
        val current = fetchResource(identity.source, resource)
        // Progress observed after the item was marked recently viewed takes it out of the recently
        // viewed set.
        synchronized(watchLock) {
            val viewedAt = watchedTimes[identity]
            if (viewedAt != null) {
                if (watchedIds.value.contains(identity) && observedAt > viewedAt) {
                    val set = watchedIds.value - identity
                    watchedIds.value = set
                }
            }
        }
        var snapshot: Change? = null
        val mutex = mutexFor(identity)
        val previous: MediaItem? = mutex.withLock {
            fetchRemote(current)
            val completedAt = pageTimes[identity]
            // A completion requested after this observation wins: the progress is ignored, but the
            // cached item is still re-emitted so listeners keep its current state.
            if ((completedAt ?: Long.MIN_VALUE) > observedAt) {
                val item = mediaItems[identity]
                if (item != null) {
                    snapshot = toMediaSnapshot(item, current)
                }
                null
            } else {
                val progress = pendingUpdates[identity]
                // Reports older than the pending one are ignored; an equal time replaces it, and
                // the pending entry is stored even when the item is not cached.
                if ((progress?.observedAtNanos ?: Long.MIN_VALUE) <= observedAt) {
                    pendingUpdates.put(identity, LocalProgress(positionMs, durationMs, played, observedAt, null, null))
                    val item = mediaItems[identity]
                    if (item != null) {
                        val knownDuration: Long? = if (durationMs <= 0L) null else durationMs
                        val newDuration = knownDuration ?: item.durationMs
                        val userData = item.userData
                        val updated =
                            item.copy(
                                positionMs = positionMs,
                                durationMs = newDuration,
                                userData = userData.copy(played = played || userData.played)
                            )
                        mediaItems.put(identity, updated)
                        updatedAt.put(identity, clock())
                        snapshot = toMediaSnapshot(updated, current)
                        // The item as it was before the update is returned so the series can take
                        // its season and episode numbers.
                        item
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        val change = snapshot
        if (change != null) {
            eventChannel.emit(change)
        }
        if (previous == null) {
            return
        }
        fetchRemote(current)
        val seriesId = previous.seriesId ?: return
        val seriesIdentity = MediaIdentity(identity.source, seriesId, ContentKind.SERIES)
        val seriesChange = mutexFor(seriesIdentity).withLock {
            fetchRemote(current)
            val progress = pendingUpdates[identity]
            // The series is updated only when the pending entry is still the one just written, so
            // a newer report that arrived meanwhile is not overwritten by this older one.
            if (progress != null && progress.observedAtNanos == observedAt) {
                val series = mediaItems[seriesIdentity]
                if (series != null) {
                    val episodeId = identity.originalItemId
                    val updated =
                        series.copy(
                            positionMs = positionMs,
                            seasonNumber = previous.seasonNumber,
                            episodeNumber = previous.episodeNumber,
                            currentEpisodeId = episodeId
                        )
                    mediaItems.put(seriesIdentity, updated)
                    updatedAt.put(seriesIdentity, clock())
                    toMediaSnapshot(updated, current)
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (seriesChange != null) {
            eventChannel.emit(seriesChange)
        }
    }

    /** The counts of a connected server (HomeViewModel's counts load); null for other sources. */
    suspend fun itemCounts(source: CacheEntry): Counts? = (sourceFor(source) as? ServerContentSource)?.itemCounts(source)

    /** The libraries of a server source (none for other sources). */
    suspend fun libraries(source: CacheEntry): List<LibraryInfo> = (sourceFor(source) as? ServerContentSource)?.libraries(source).orEmpty()

    fun sourceFor(source: CacheEntry): ContentRepository {
        // LocalSource goes to localSource, component sources to a new wrapper around
        // mediaComponents, connected sources to remoteSource, and any other source throws.
        if (source == LocalSource) {
            return localSource
        }
        if (source is ComponentSource) {
            val components = mediaComponents
            if (components == null) {
                unsupported("Components are not available", null)
            }
            return ComponentContentRepository(components!!)
        }
        if (source is ConnectedSource) {
            return remoteSource
        }
        throw NoWhenBranchMatchedException()
    }

    // Loads the source's resource; when its settings changed, drops everything cached for that source.
    suspend fun loadResource(source: CacheEntry): MediaServerResource? {
        // Only connected sources have a resource; for any other source nothing is loaded or
        // purged.
        val connected = source as? ConnectedSource ?: return null
        val resource = resourceFetcher?.findResource(connected.id)
        if (resource != null) {
            synchronized(cacheLock) {
                val records = flattenRecords(resource)
                val resourceId = resource.id
                val previousRecords = resourceCache.put(CacheKeyId(resourceId), records)
                // The first sighting of a resource only records its settings; a purge happens only
                // when earlier settings existed and differ.
                if (previousRecords != null && previousRecords != records) {
                    mediaItems.keys.removeIf { it.source == source }
                    pageTimes.keys.removeIf { it.source == source }
                    stalenessMarks.keys.removeIf { it.source == source }
                    sourceTimes.keys.removeIf { it.source == source }
                    pendingUpdates.keys.removeIf { it.source == source }
                    checkedAt.keys.removeIf { it.source == source }
                    updatedAt.keys.removeIf { it.source == source }
                    synchronized(sharedRefs) {
                        sharedRefs.keys.removeIf { it.source == source }
                    }
                    synchronized(watchLock) {
                        watchedTimes.keys.removeAll { it.source == source }
                        val remaining = watchedIds.value.filter { it.source != source }
                        watchedIds.value = remaining.toSet()
                    }
                }
            }
        }
        return resource
    }

    companion object {
        // True when the source's current resource settings still match the given records.
        suspend fun refreshIfNeeded(repository: CachedMediaRepository, source: CacheEntry, records: List<Any?>?): Boolean {
            // Without records or a connected source there is nothing to compare, so the answer is
            // true.
            if (records == null || source !is ConnectedSource) {
                return true
            }
            val resource =
                try {
                    repository.resourceFetcher?.findResource(source.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiException) {
                    // A failed lookup counts as a mismatch, because null never equals non-null
                    // records.
                    null
                }
            return (if (resource != null) flattenRecords(resource) else null) == records
        }

        /**
         * The fields are listed in a fixed order so that list equality compares every setting,
         * credentials and routes included; a change to any one counts as a configuration change.
         */
        fun flattenRecords(resource: MediaServerResource): List<Any?> =
            listOf(
                resource.type,
                resource.serviceName,
                resource.address,
                resource.port,
                resource.secure,
                resource.token,
                resource.apiKey,
                resource.userId,
                resource.hostOverride,
                resource.routes,
                resource.resourceNames,
                resource.selected,
                resource.connected,
                resource.defaultRoute
            )
    }
}
