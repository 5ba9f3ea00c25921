package unnamed

import android.content.Context
import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Builds a coroutine block that submits the trimmed input for itemId and writes the outcome into
 * view-model state. Both the success and failure updates change state only while its itemId still
 * matches, so a reply for an item that is no longer shown is dropped.
 */
fun submitInputTask(
    viewModel: ItemViewModel,
    itemId: String,
    input: String,
    force: Boolean,
): suspend CoroutineScope.() -> Unit = {
    try {
        val result = viewModel.repository.submit(itemId, input.trim(), force)
        viewModel.mutableState.update { state ->
            if (state.itemId == itemId) {
                // resultVersion grows by one on every successful result, even when the new result
                // equals the previous one.
                state.copy(result = result, isLoading = false, resultVersion = state.resultVersion + 1)
            } else {
                state
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends as cancelled rather than being caught
        // below and shown as an error.
        throw e
    } catch (e: Exception) {
        viewModel.mutableState.update { state ->
            if (state.itemId == itemId) {
                state.copy(isLoading = false, errorMessage = viewModel.errorMessageFor(e))
            } else {
                state
            }
        }
    }
}

/**
 * Fills artwork for key only when it is enabled and still empty. The disk cache is tried first;
 * otherwise the icon is loaded at 96 by 96 and converted on decodeDispatcher. Any artwork found
 * goes into memoryCache before it is published.
 */
fun loadArtworkTask(
    enabled: Boolean,
    key: String?,
    context: Context,
    artwork: ObservableValue<Artwork?>,
    iconSource: IconSource,
): suspend CoroutineScope.() -> Unit = {
    if (enabled && key != null && artwork.value == null) {
        val stored = ArtworkDiskCache.load(context, key)
        if (stored != null) {
            ArtworkLoader.memoryCache[key] = stored
            artwork.value = stored
        } else {
            // Every fresh load waits 150 ms first; if the coroutine is cancelled during this
            // delay, no load starts.
            delay(150L)
            // Only a limited number of icons are decoded at the same time.
            val loaded = ArtworkLoader.loadPermits.withPermit {
                val drawable = ArtworkLoader.loadDrawable(iconSource, context, key, 96, 96, null)
                // A null drawable yields null, so nothing below is cached or published.
                if (drawable == null) {
                    null
                } else {
                    withContext(ArtworkLoader.decodeDispatcher) { ArtworkLoader.toArtwork(drawable) }
                }
            }
            if (loaded != null) {
                // Throws if the coroutine was cancelled while loading, so a cancelled caller
                // neither caches nor publishes the result.
                ensureActive()
                ArtworkLoader.memoryCache[key] = loaded
                // The disk write is launched in ArtworkDiskCache.scope, not as a child of this
                // coroutine, so it captures only the application context.
                val applicationContext = context.applicationContext
                ArtworkDiskCache.scope.launch { ArtworkDiskCache.save(applicationContext, key, loaded) }
                artwork.value = loaded
            }
        }
    }
}

fun syncWorkerTask(
    nextIndex: AtomicInteger,
    entries: ArrayList<SyncEntry>,
    manager: SyncManager,
    force: Boolean,
    target: SyncTarget,
    options: SyncOptions,
    session: SyncSession,
    results: ArrayList<Any?>,
    onProgress: (suspend (SyncProgress) -> Unit)?,
    allEntries: List<Any?>,
): suspend CoroutineScope.() -> Unit = {
    // Workers share one counter and take the next unclaimed entry until none are left.
    while (true) {
        // getAndIncrement hands each index to exactly one worker. With 10 entries and 6 workers,
        // indices 0 to 9 are each claimed once, and every worker's next claim of 10 or more ends
        // its loop.
        val index = nextIndex.getAndIncrement()
        if (index >= entries.size) break
        val entry = entries[index]
        manager.executor.execute(force) {
            manager.syncEntry(target, entry, force, options, session, results, onProgress, allEntries)
        }
    }
}

/**
 * Reports the starting progress before any worker runs, then launches the workers on
 * Dispatchers.IO as children of the receiving scope. All the workers share one new counter
 * starting at 0.
 */
fun runSyncWorkersTask(
    onProgress: (suspend (SyncProgress) -> Unit)?,
    entries: ArrayList<SyncEntry>,
    session: SyncSession,
    allEntries: List<Any?>,
    results: ArrayList<Any?>,
    manager: SyncManager,
    force: Boolean,
    target: SyncTarget,
    options: SyncOptions,
): suspend CoroutineScope.() -> Unit = {
    if (onProgress != null) {
        onProgress(SyncManager.buildProgress(session, allEntries, results))
    }
    val nextIndex = AtomicInteger()
    val workerCount = min(6, entries.size)
    for (i in 0 until workerCount) {
        launch(
            Dispatchers.IO,
            block = syncWorkerTask(
                nextIndex,
                entries,
                manager,
                force,
                target,
                options,
                session,
                results,
                onProgress,
                allEntries,
            ),
        )
    }
}

/**
 * Runs only when the feed is idle and has no load or append error. Even then, it acts only if the
 * pending request is "more" or "next-retry".
 */
fun revealLastItemTask(
    enabled: Boolean,
    feedState: FeedState,
    paging: PagingController,
    listScroll: ListScrollState,
    visibility: ObservableValue<*>,
    firstAnchor: ScrollAnchor,
    secondAnchor: ScrollAnchor,
    scrollSpec: ScrollSpec,
    coordinator: ScrollCoordinator,
): suspend CoroutineScope.() -> Unit = {
    val rows = feedState.rows
    if (enabled &&
        !feedState.isLoading &&
        !feedState.isRefreshing &&
        !feedState.isAppending &&
        feedState.error == null &&
        feedState.appendError == null
    ) {
        val request = paging.pendingRequest
        if (request != null) {
            // Any other pending request value leaves paging and scrolling untouched.
            val action = if (request == "more" || request == "next-retry") request else null
            if (action != null) {
                val entry = rows.lastOrNull()?.entry()
                // Uses the last row's feed key as the anchor, or "refresh" when there are no rows.
                val anchorKey = if (entry != null) feedKey(entry) else "refresh"
                paging.markHandled(action, anchorKey)
                if (rows.isNotEmpty()) {
                    scrollToItem(
                        rows.lastIndex,
                        listScroll,
                        coordinator,
                        scrollSpec,
                        visibility,
                        firstAnchor,
                        secondAnchor,
                    )
                }
                // Let one frame pass before clearing the request.
                withFrameNanos { }
                // The request is cleared only if pendingRequest, read again after the frame,
                // equals anchorKey.
                if (paging.pendingRequest == anchorKey) {
                    paging.clearRequest(anchorKey)
                }
            }
        }
    }
}
