/*
 * Runs three kinds of background loading for a PlaybackController, chosen by which constructor
 * built the loader: a danmaku load across several sources, a search of the danmaku providers, and
 * a subtitle search. Each constructor stores its own values in the shared fields context3, extra
 * and query, and invoke casts them back according to caseIndex. Before any result, error or
 * end-of-loading flag is written to the owner's state flow, the load version and token are
 * checked, so a loader that has been replaced leaves the state alone. applySourceResult is the
 * shared point where concurrent per-source results are merged under a mutex.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The private constructor is reached only through the public ones, which fix caseIndex at 0, 2 or
 * 1 and decide what context3, extra and query hold.
 */
class SearchLoader private constructor(
    private val caseIndex: Int,
    private val owner: PlaybackController,
    private val context3: Any?,
    private val extra: Any?,
    private val query: Any?,
    private val loadVersion: Long,
    private val loadToken: Long
) : suspend (CoroutineScope) -> Unit {

    /** Loads the danmaku of every source of [request], starting from [primary]. */
    constructor(
        request: PlaybackRequest,
        owner: PlaybackController,
        media: MediaItem,
        primary: DanmakuTrack,
        loadVersion: Long,
        loadToken: Long
    ) : this(0, owner, request, media, primary, loadVersion, loadToken)

    /** Searches subtitles for the media of [request]. */
    constructor(
        owner: PlaybackController,
        request: PlaybackRequest,
        query: String,
        loadVersion: Long,
        loadToken: Long
    ) : this(2, owner, request, null, query, loadVersion, loadToken)

    /** Searches the danmaku providers, limited to [sourceId] when that provider is offered. */
    constructor(
        owner: PlaybackController,
        loadVersion: Long,
        loadToken: Long,
        sourceId: String?,
        query: String?
    ) : this(1, owner, null, sourceId, query, loadVersion, loadToken)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val request = context3 as PlaybackRequest
                val stateFlow = owner.stateFlow
                try {
                    val sourceIds = ArrayList<SourceId>()
                    val loadedTracks = LinkedHashMap<SourceId, DanmakuTrack>()
                    val mutex = Mutex()
                    val sourceErrors = LinkedHashMap<SourceId, SourceError>()
                    // coroutineScope returns only after MultiSourceLoad and every child it starts
                    // have finished, so the finally block runs after all sources are done. The
                    // lists, maps and mutex created just above are shared with those children.
                    coroutineScope(
                        MultiSourceLoad(
                            owner,
                            extra as MediaItem,
                            query as DanmakuTrack,
                            sourceIds,
                            request,
                            mutex,
                            loadedTracks,
                            sourceErrors,
                            loadVersion,
                            loadToken
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a source error and the
                    // enclosing job still stops.
                    throw e
                } catch (e: Exception) {
                    // An ApiException supplies its own details. Any other failure is wrapped as
                    // UNKNOWN against the request's source.
                    val details = (e as? ApiException)?.details
                        ?: ErrorDetails(ErrorCode.UNKNOWN, describeError(e), request.source.id, true)
                    if (PlaybackController.isCurrentLoad(loadVersion, owner, loadToken)) {
                        // Replace any earlier error of this source with the new one
                        stateFlow.update { current ->
                            current.copy(
                                sourceErrors = current.sourceErrors.filter { it.source.id != request.source.id } +
                                    SourceError(request.source, details)
                            )
                        }
                    }
                } finally {
                    // This runs on success, failure and cancellation alike, but only a load that
                    // is still current clears the loading flag.
                    if (PlaybackController.isCurrentLoad(loadVersion, owner, loadToken)) {
                        stateFlow.update { it.copy(isDanmakuLoading = false) }
                    }
                }
            }
            1 -> {
                val sourceId = extra as String?
                val sources: List<DanmakuSource> = try {
                    val known = owner.state.value.danmakuSources
                    // Providers already held in state are reused, and the repository is asked only
                    // when that list is empty.
                    if (known.isNotEmpty()) known else owner.repositories.enhancement.loadDanmakuSources()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (PlaybackController.isCurrentDanmakuSearch(loadVersion, owner, loadToken)) {
                        owner.reportError("danmaku-search", describeError(e))
                    }
                    // After a failure the search goes on with no providers, so no statuses are set
                    // and nothing is launched.
                    emptyList()
                }
                if (PlaybackController.isCurrentDanmakuSearch(loadVersion, owner, loadToken)) {
                    val matching = sources.filter { sourceId == null || it.id == sourceId }
                    // Fall back to all providers when the requested one is not offered
                    val targets = if (matching.isEmpty()) sources else matching
                    owner.stateFlow.update { current ->
                        val selected = if (sourceId != null && sources.any { it.id == sourceId }) sourceId else null
                        current.copy(
                            danmakuSources = sources,
                            danmakuSearch = current.danmakuSearch.copy(
                                selectedSourceId = selected,
                                sourceStatuses = targets.associate { it.id to DanmakuSourceStatus() }
                            )
                        )
                    }
                    for (source in targets) {
                        // One ProviderSearch is launched per target in the given scope, so
                        // providers are searched concurrently and this call does not wait for
                        // them.
                        scope.launch(block = ProviderSearch(owner, source, query as String?, loadVersion, loadToken, 2))
                    }
                }
            }
            else -> {
                try {
                    val request = context3 as PlaybackRequest
                    val results = owner.repositories.enhancement.searchSubtitles(
                        request.media,
                        query as String,
                        request.options
                    )
                    // When ids repeat, the first result with each id is kept.
                    val uniqueResults = results.distinctBy { it.id }
                    // If the search was cancelled while the request was in flight, this throws
                    // CancellationException before anything is published.
                    scope.ensureActive()
                    if (loadVersion == owner.loadVersion && loadToken == owner.subtitleSearchToken) {
                        owner.stateFlow.update { current ->
                            current.copy(
                                subtitleResults = uniqueResults,
                                showSubtitleResults = true,
                                errorMessages = current.errorMessages - "subtitle-search"
                            )
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (loadVersion == owner.loadVersion && loadToken == owner.subtitleSearchToken) {
                        owner.reportError("subtitle-search", describeError(e))
                    }
                } finally {
                    // The check keeps a newer search's job reference and flag from being cleared
                    // by an older search that is finishing.
                    if (loadVersion == owner.loadVersion && loadToken == owner.subtitleSearchToken) {
                        owner.subtitleSearchJob = null
                        owner.stateFlow.update { it.copy(isSubtitleSearching = false) }
                    }
                }
            }
        }
    }

    companion object {
        /** Records the outcome of one source and publishes the merged tracks and errors. */
        @JvmStatic
        suspend fun applySourceResult(
            mutex: Mutex,
            loadedTracks: MutableMap<SourceId, DanmakuTrack>,
            sourceErrors: MutableMap<SourceId, SourceError>,
            owner: PlaybackController,
            loadVersion: Long,
            loadToken: Long,
            primary: DanmakuTrack,
            sourceIds: List<SourceId>,
            sourceId: SourceId,
            result: DanmakuSourceResult
        ) {
            // Sources finish concurrently, so the lock serializes the updates to both maps and the
            // snapshot published from them.
            mutex.withLock {
                val track = result.track
                if (track != null) {
                    loadedTracks[sourceId] = track
                } else {
                    // A result with no track removes any track that this source recorded earlier,
                    // and a result with no error does the same for its error.
                    loadedTracks.remove(sourceId)
                }
                val error = result.error
                if (error != null) {
                    sourceErrors[sourceId] = error
                } else {
                    sourceErrors.remove(sourceId)
                }
                if (PlaybackController.isCurrentLoad(loadVersion, owner, loadToken)) {
                    owner.stateFlow.update { current ->
                        current.copy(
                            danmakuTracks = listOf(primary) + sourceIds.mapNotNull { loadedTracks[it] },
                            sourceErrors = sourceErrors.values.toList()
                        )
                    }
                }
            }
        }
    }
}
