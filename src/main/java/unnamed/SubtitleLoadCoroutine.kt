/*
 * Runs one of three suspend subtitle or browse loads, chosen by which public constructor built the
 * object. Branch 0 watches a Compose state and writes a fresh subtitle load into a second state
 * each time the watched value changes; it suspends until cancelled. Branch 1 loads a
 * BrowseViewModel page and merges it into the view model's state. startTime acts as a request
 * generation that must still equal requestGeneration at every write. Branch 2 hands a subtitle
 * load to PlaybackViewModel.runLoad.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Shared untyped fields; each constructor maps its arguments onto them differently, and invoke
 * casts them back according to branch.
 */
class SubtitleLoadCoroutine private constructor(
    private val branch: Int,
    private val state: Any?,
    private val forceReload: Boolean,
    private val startTime: Long,
    private val source: Any?,
    private val target: Any?,
    private val input: Any?,
    private val dependency: Any?,
) {
    /**
     * Branch 0: state is the watched value, dependency receives the loaded subtitles.
     */
    constructor(
        state: MutableState<Any?>,
        startTime: Long,
        api: LibraryApi,
        config: PlayerConfig,
        context: Context,
        forceReload: Boolean,
        owner: MutableState<Any?>,
    ) : this(
        branch = 0,
        state = state,
        forceReload = forceReload,
        startTime = startTime,
        source = api,
        target = config,
        input = context,
        dependency = owner,
    )

    /**
     * Branch 1: input is the browse state captured before the load, and startTime is its
     * generation number.
     */
    constructor(
        repository: BrowseViewModel,
        request: ItemQuery,
        forceReload: Boolean,
        input: BrowseState,
        startTime: Long,
    ) : this(
        branch = 1,
        state = null,
        forceReload = forceReload,
        startTime = startTime,
        source = repository,
        target = request,
        input = input,
        dependency = null,
    )

    /**
     * Branch 2: source holds the track, target the owning Job, input the listener, dependency the
     * playback state.
     */
    constructor(
        playback: PlaybackViewModel,
        startTime: Long,
        player: PlaybackState,
        media: SubtitleTrack,
        forceReload: Boolean,
        owner: Job,
        session: SubtitleListener,
    ) : this(
        branch = 2,
        state = playback,
        forceReload = forceReload,
        startTime = startTime,
        source = media,
        target = owner,
        input = session,
        dependency = player,
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        when (branch) {
            0 -> {
                val watched = state as MutableState<Any?>
                val api = source as LibraryApi
                val config = target as PlayerConfig
                val context = input as Context
                val result = dependency as MutableState<Any?>
                // lastKey starts as null, so a watched value that is null at first loads nothing
                // until it changes.
                var lastKey: Any? = null
                snapshotFlow { watched.value }.collect { key ->
                    if (key == lastKey) return@collect
                    lastKey = key
                    // The load runs inside collect, so the next change is handled only after this
                    // load returns.
                    result.value = api.loadSubtitles(key, config, context, forceReload, startTime)
                }
            }
            1 -> {
                val repository = source as BrowseViewModel
                val request = target as ItemQuery
                val previous = input as BrowseState
                val previousCursor = previous.nextCursor
                val stateFlow = repository.mutableState
                try {
                    // With forceReload the load continues from the previous cursor and the page is
                    // appended; without it loading restarts with a null cursor.
                    val page = repository.itemLoader.load(request, if (forceReload) previousCursor else null)
                    if (startTime == repository.requestGeneration) {
                        var lastItems = stateFlow.value.items
                        while (true) {
                            val merged = withContext(repository.ioDispatcher) {
                                // Example with forceReload: existing [a, b] plus page [b, c] gives
                                // [a, b, c], since distinct keeps first occurrences. Without
                                // forceReload only the page's items are used.
                                val combined = if (forceReload) lastItems + page.items else page.items
                                Pair(combined.distinct(), page.nextCursor != null)
                            }
                            // A newer request has started; its result wins.
                            if (startTime != repository.requestGeneration) {
                                return
                            }
                            val current = stateFlow.value
                            // The list changed while merging: merge again against the new list.
                            if (forceReload && current.items !== lastItems) {
                                lastItems = current.items
                                continue
                            }
                            var cursor = page.nextCursor
                            // A cursor equal to the one just used is dropped so the same page is
                            // not requested again. With no cursor, hasMore becomes false.
                            if (cursor == null || forceReload && cursor == previousCursor) {
                                cursor = null
                            }
                            stateFlow.value = repository.withDerivedState(
                                current.copy(
                                    items = merged.first,
                                    totalCount = page.totalCount,
                                    nextCursor = cursor,
                                    isLoading = false,
                                    isAppending = false,
                                    error = null,
                                    appendError = null,
                                    notice = null,
                                    version = previous.version + if (forceReload) 0 else 1,
                                    hasMore = merged.second && cursor != null,
                                )
                            )
                            break
                        }
                    }
                    // A pending reload runs only while this request is still the newest, including
                    // after a stale result was skipped.
                    if (startTime == repository.requestGeneration && repository.reloadPending) {
                        repository.reload()
                    }
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown so it reaches the caller instead of being written
                    // as an error.
                    throw exception
                } catch (exception: Exception) {
                    if (startTime == repository.requestGeneration) {
                        stateFlow.value = stateFlow.value.copy(
                            isLoading = false,
                            isAppending = false,
                            error = if (forceReload) stateFlow.value.error else exception.toErrorBody(),
                            appendError = if (forceReload) exception.toErrorBody() else null,
                            notice = null,
                        )
                    }
                }
            }
            else -> {
                val playback = state as PlaybackViewModel
                val player = dependency as PlaybackState
                val media = source as SubtitleTrack
                val owner = target as Job
                val session = input as SubtitleListener
                // The load is wrapped by runLoad under the label "subtitle" and this startTime.
                // The block forwards every captured value to loadSubtitles.
                playback.runLoad("subtitle", startTime) {
                    playback.loadSubtitles(startTime, player, media, forceReload, owner, session)
                }
            }
        }
    }
}
