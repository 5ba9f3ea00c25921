/*
 * Runs one of several coroutine bodies, chosen by the integer kind given at construction, for view
 * models and controllers elsewhere in the app. Each constructor stores its arguments in the same
 * four slots (receiver, first, third, requestId), and what each slot holds depends on kind. The
 * `l` entry point starts `invoke`, which casts the slots back to their real types inside the
 * matching branch. Many branches compare requestId with the owner's current id after their work
 * finishes and drop the result when a newer request has started. Coroutine cancellation is always
 * rethrown rather than treated as a failure.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A kind that matches no numbered branch runs the final else branch. The constructors drop their
 * completion argument, so the task holds only these five values.
 */
class CoroutineTask(
    private val kind: Int,
    private val receiver: Any?,
    private val first: Any?,
    private val third: Any?,
    private val requestId: Long,
) : hi2 {
    /** As HomeViewModel launches it: the view model, its request id, the snapshot cache and key. */
    constructor(receiver: Any?, requestId: Long, first: Any?, third: Any?, completion: Any?, kind: Int) :
        this(kind, receiver, first, third, requestId)

    /** As the player's episode load launches it: the view model, the media, the key and the request id. */
    constructor(receiver: Any?, first: Any?, third: Any?, requestId: Long, completion: Any?, kind: Int) :
        this(kind, receiver, first, third, requestId)

    /** Without a receiver (the fling of kind 9). */
    constructor(requestId: Long, first: Any?, third: Any?, completion: Any?, kind: Int) :
        this(kind, null, first, third, requestId)

    /** Launched as a Function2 of the scope and the continuation. */
    override fun l(p1: Any?, p2: Any?): Any? {
        // The cast relies on a one-argument suspend lambda also being callable with the
        // continuation as a second argument, so a plain two-argument caller can start `invoke`.
        val block: suspend (Any?) -> Any? = { invoke(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: Any?): Any? {
        // In kinds 8 and 9, the scope argument is cast to a value the branch needs, so callers of
        // those kinds must pass one of that type.
        when (kind) {
            // Waits for the given job first, then emits a fresh channel followed by an event
            // wrapping that same channel, so collectors see the channel before its event.
            0 -> {
                (first as Job).join()
                val collector = third as FlowCollector<Any?>
                val channel = CachedChannel()
                collector.emit(channel)
                collector.emit(CachedChannelEvent(channel))
            }
            1 -> {
                val vm = first as PlayerView
                val item = third as MediaItem
                // Any other string does nothing.
                when (receiver as String) {
                    "subscription" -> vm.onSubscriptionChanged()
                    "related" -> vm.loadRelated(item, requestId)
                }
            }
            2 -> {
                val vm = receiver as PlayerView
                val item = first as MediaItem
                val position = third as Int?
                val repository = vm.subscriptionStore
                // On failure, requestId is passed on to reportMetadataError, which receives it
                // even when the request is no longer current.
                try {
                    repository.subscribe(item, position)
                    // Only the session that started this subscribe clears the "subscription"
                    // loading marker, so a stale finish can't clear a newer load's marker.
                    if (requestId == vm.sessionId) {
                        vm.uiState.update { state ->
                            state.copy(loadingSections = state.loadingSections - "subscription")
                        }
                    }
                } catch (cause: CancellationException) {
                    throw cause
                } catch (error: Exception) {
                    vm.reportMetadataError("subscription", error, requestId)
                }
            }
            3 -> {
                val viewModel = receiver as HomeViewModel
                val store = first as HomeSnapshotCache
                val cacheKey = third as String
                // Waits one second, then rechecks. A newer request or a load in progress drops
                // this save, so quick changes write only once.
                delay(1000L)
                val current = viewModel.uiState.value as HomeState
                if (requestId != viewModel.requestId || current.loading) {
                    return Unit
                }
                // The rows are cast to HomeRow, so every row in a home state must be one.
                val slots = current.rows.map { it as HomeRow }
                // Nothing is cached while a row is still loading.
                if (slots.any { slot -> slot.loading && !HomeViewModel.isFinished(slot) }) {
                    return Unit
                }
                // Only the first finished row is used if several exist.
                val finishedSlot = slots.firstOrNull { HomeViewModel.isFinished(it) }
                val previous = viewModel.loaded
                // Stored rows leave out finished, failed and loading rows; for slots [A finished,
                // B ready, C failed], rows is [B] and streams is A's items.
                val rows = slots
                    .filter { !HomeViewModel.isFinished(it) && it.error == null && !it.loading }
                    .map { RowSnapshot(it.section, it.items) }
                // The synced row's items, when there is one, take the place of the stored
                // continue-watching items; their sources are kept as stored.
                val streams = finishedSlot?.items ?: previous?.continueWatching ?: emptyList<Any?>()
                // When there is no earlier snapshot, the sources and preview times start empty.
                val groups = previous?.continueWatchingSources ?: emptyList<Any?>()
                // Preview times are kept only for sections that still have a row.
                val extras = (previous?.categoryPreviewsAt ?: emptyMap<Any?, Any?>()).filter { (key, _) ->
                    slots.any { it.section.sectionId == key }
                }
                val snapshot = StreamSource(rows, current.hero, current.counts, streams, groups, extras)
                // The entry is keyed by the current source and also carries cacheKey.
                val envelope = StorageEntry(StorageFiles.keyOf(current.source), cacheKey, snapshot)
                // The in-memory map is updated at once, before the write that runs later on the
                // store's own scope.
                store.entries[envelope.key] = envelope
                // The version is read before the launch, so the write gets the version current
                // when this save was made, not any later one.
                val version = store.writeVersion
                store.scope.launch {
                    store.write(version, envelope)
                }
            }
            4 -> {
                val repository = receiver as ListViewModel
                val request = first as CollectionCategory
                val policy = third as FetchPolicy
                // Each run that isn't cancelled publishes exactly once: the detail with no error,
                // or no detail with error details.
                try {
                    val detail = repository.fetchHeader(
                        MediaIdentity(
                            request.getSource(),
                            request.collectionId,
                            ContentKind.COLLECTION,
                        ),
                    )
                    repository.publishHeader(requestId, policy, detail, null)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    repository.publishHeader(requestId, policy, null, ErrorDetails.from(error))
                }
            }
            5 -> {
                val repository = first as ListViewModel
                val policy = third as FetchPolicy
                try {
                    // requestId is passed into fetchFirstPage, which takes it together with the
                    // policy.
                    repository.fetchFirstPage(policy, requestId)
                } catch (error: CancellationException) {
                    throw error
                } catch (ignored: Exception) {
                    // A failed page load keeps the current state.
                }
            }
            6 -> {
                val session = receiver as PlaybackController
                val playback = first as PlayerMedia
                val mediaId = third as String
                val app: CapyApplication = session.app.app
                // Resolving runs on the IO dispatcher, and the caller waits for it to finish.
                val resolved = withContext(Dispatchers.IO) {
                    MediaResolver.resolve(app, playback, mediaId, session.logDir)
                }
                val prepared = session.lastSession
                // A session starts only if one is prepared, the controller isn't released and no
                // newer request has replaced this one.
                if (prepared != null && !session.released && requestId == session.requestId) {
                    session.scope.launch {
                        session.startSession(prepared, resolved)
                    }
                }
                // The resolved value is returned even when the session was not started, so the
                // caller still gets it for a stale request.
                return resolved
            }
            7 -> {
                val session = receiver as PlaybackController
                val source = first as EpisodeSource
                val request = third as FetchPolicy
                // The preload runs under the "episodes" label with this request's id; the block
                // passes requestId on to preload.
                session.loadPreload("episodes", requestId) {
                    session.preload(source, requestId, request)
                }
            }
            8 -> {
                val session = first as PlaybackController
                val item = third as MediaItem
                val coroutineScope = scope as CoroutineScope
                session.loadPreload("preload", requestId) {
                    // The task's own scope is passed to prefetch so its work belongs to this
                    // coroutine.
                    session.prefetch(item, coroutineScope, requestId)
                }
            }
            9 -> {
                val animator = first as ScrollFlingHelper
                val progress = third as ElapsedHolder
                val target = scope as FloatEasing
                // In this kind requestId is not a request counter; it is passed to
                // getMainAxisVelocity, and the result becomes the spring's end value.
                val distance = animator.getMainAxisVelocity(requestId)
                // Each frame adds the eased gap between the animated value and the held value: at
                // value 10 with progress 4, ease(6) is added.
                animate(0.0f, distance, 0.0f, spring()) { value, _ ->
                    progress.value += target.ease(value - progress.value)
                }
            }
            10 -> {
                val session = receiver as SettingsViewModel
                val sourceUrl = first as String
                val outputPath = third as String
                val store = session.store
                // Both the notice and the error are shown only while exportVersion still matches,
                // so an older export can't overwrite a newer one's message.
                try {
                    withContext(Dispatchers.IO) {
                        store.export(sourceUrl, outputPath)
                    }
                    if (requestId == session.exportVersion) {
                        session.logState.update {
                            it.copy(notice = localized("\u65e5\u5fd7\u5df2\u5bfc\u51fa", "Log exported"))
                        }
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    if (requestId == session.exportVersion) {
                        session.logState.update {
                            it.copy(
                                errorMessage = error.message
                                    ?: localized("\u65e5\u5fd7\u5bfc\u51fa\u5931\u8d25", "Failed to export the log"),
                            )
                        }
                    }
                } finally {
                    // The exporting flag is cleared in every outcome, even for a stale or
                    // cancelled export, unlike the notice and error above.
                    session.logState.update { it.copy(exporting = false) }
                }
            }
            11 -> {
                val vm = receiver as PlayerViewModel2
                val filter = first as MediaItemHolder
                val flavor = third as String
                // Unlike kind 10, the loading flag below is cleared only for the current request,
                // so a stale finish leaves a newer load's flag set.
                try {
                    val result = vm.repo.load(filter, flavor)
                    if (requestId == vm.episodeRequestId) {
                        vm.mutableSelectedTrack.value = result
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    if (requestId == vm.episodeRequestId) {
                        vm.mutableErrorState.value = error.message
                            ?: localized("\u5fbd\u7ae0\u9884\u89c8\u5931\u8d25", "Badge preview failed")
                    }
                } finally {
                    if (requestId == vm.episodeRequestId) {
                        vm.mutableIsLoading.value = false
                    }
                }
            }
            else -> {
                val host = receiver as SceneHost
                // The pending action, when set, runs before the navigation.
                host.pendingAction?.invoke()
                (first as SceneNavigator).navigate(third as SceneTarget)
            }
        }
        // Every branch returns Unit, except kind 6, which returns its resolved value.
        return Unit
    }
}
