/*
 * Suspending helpers for loading previews, details and status, and for tracking catalog reloads
 * and preload sessions. Several take a Mutex they are handed and do their network or player work
 * under it. They rethrow coroutine cancellation before any general catch, so a cancelled call is
 * never recorded as a failure. Other failures become an error flag, a logged ERROR event or a
 * failed status result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds a row preview from the first few items of an add-on catalog. A source that is not an
 * add-on catalog returns the preview unchanged. A failed fetch sets loadState.hadError and keeps
 * the preview as it was.
 */
internal suspend fun loadCatalogPreview(
    preview: CatalogPreview,
    mutex: Mutex,
    loadState: PreviewLoadState,
    services: CatalogServices,
): CatalogPreview {
    val source = preview.query.source as? AddonCatalogSource ?: return preview
    return try {
        val page = mutex.withLock {
            // Only three items are requested because that is as many as the preview shows. Holding
            // the mutex makes fetches sharing it run one at a time.
            services.catalogClient.fetch(preview.query.copy(limit = 3), null)
        }
        val summaries = page.items.mapNotNull { it.toMediaSummary() }
        // Here the cover prefers backdrop, then thumbnail, then poster, the reverse of the
        // poster-first order below. The preview URLs are left untouched.
        if (source.catalogId == "tmdb_discover") {
            // Discover rows only take a single cover image.
            val cover = summaries.firstNotNullOfOrNull { it.backdropUrl ?: it.thumbnailUrl ?: it.posterUrl }
            return preview.copy(coverUrl = cover ?: preview.coverUrl)
        }
        // A blank poster URL is taken and then dropped, not replaced by a backdrop. Example:
        // posters "a", "a", " ", "b" give [a, b], and the cover becomes a.
        val urls = summaries
            .mapNotNull { it.posterUrl ?: it.backdropUrl ?: it.thumbnailUrl }
            .filterNot { it.isBlank() }
            .distinct()
            .take(3)
        preview.copy(
            coverUrl = urls.firstOrNull() ?: preview.coverUrl,
            previewUrls = if (urls.isEmpty()) preview.previewUrls else urls,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        loadState.hadError = true
        preview
    }
}

/**
 * Consumes a pending reload request, which is a query plus a timestamp. A query for another source
 * drops the request. The same query with a newer snapshot drops it and reloads the rows. Example:
 * pending (q, 100) with updatedAt 120 reloads, while updatedAt 100 keeps waiting.
 */
internal suspend fun reloadWhenCatalogUpdated(
    pending: Ref.ObjectRef<Pair<CatalogQuery, Long>?>,
    query: CatalogQuery,
    snapshot: CatalogSnapshot,
    firstState: RowState,
    secondState: RowState,
    loader: RowLoader,
    cache: RowCache,
    listener: RowListener,
) {
    val current = pending.element ?: return
    if (query.source != current.first.source) {
        pending.element = null
    } else if (query == current.first && snapshot.updatedAt > current.second) {
        pending.element = null
        reloadRows(firstState, secondState, loader, cache, listener, 0, 0)
    }
}

/**
 * Under preloadMutex, a session that is no longer current or has already failed is ignored. The
 * warning, the ERROR event and the cancel command therefore go out at most once per session.
 */
internal suspend fun reportPreloadFailure(player: PlayerController, session: PreloadSession, reason: String) {
    player.preloadMutex.withLock {
        if (player.currentPreload === session && !session.failed) {
            session.failed = true
            player.log("WARN", "preload failed session=" + session.id + " reason=" + reason)
            player.emitPreloadEvent(PreloadEvent(session.target.key, PreloadStatus.ERROR, reason, session.id))
            // Cancelling the preload in the player is best effort.
            try {
                player.mpv?.command(arrayOf("capy-preload-cancel"))
            } catch (e: Throwable) {
            }
        }
    }
}

internal suspend fun loadDetails(
    scope: CoroutineScope,
    request: DetailsRequest,
    loader: DetailsLoader,
    state: DetailsState,
    options: DetailsOptions,
): DetailsResult {
    val externalId = request.externalId
    // Extras are fetched alongside the summary, and only for an item that has an external id and
    // whose id is not local.
    val extrasJob = if (externalId != null && !isLocalId(request.id)) {
        scope.async { loader.fetchExtras(state, options) }
    } else {
        null
    }
    val summary = loader.loadSummary(request)
    val resolved = loader.resolveState(state, summary)
    var extras: DetailsExtras? = null
    // The extras were requested for the original state, so a changed state cancels them and leaves
    // extras null. Otherwise the job is awaited, and a failed Result rethrows here.
    if (resolved != state) {
        extrasJob?.cancel()
    } else if (extrasJob != null) {
        extras = extrasJob.await().getOrThrow()
    }
    return DetailsResult(summary, resolved, extras)
}

/**
 * Partial results are published through the callback as they arrive, then the final one. An
 * AppException becomes a failed result carrying its error, and any other exception becomes a
 * failed result built by appErrorOf.
 */
internal suspend fun refreshItemStatus(
    scope: CoroutineScope,
    tracker: StatusTracker,
    item: ManagedItem,
    signature: ItemSignature,
) {
    tracker.refreshMutex.withLock {
        val result = try {
            tracker.service.fetchStatus(item.id) { partial -> publishStatus(tracker, signature, item, partial) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: AppException) {
            StatusResult(false, null, e.error, null)
        } catch (e: Exception) {
            StatusResult(false, null, appErrorOf("status", e, item.id), null)
        }
        // This throws if the scope was cancelled during the fetch, so a stale result is never
        // stored.
        scope.ensureActive()
        publishStatus(tracker, signature, item, result)
    }
}

// Only stores the result if the item is still present with the same signature.
private fun publishStatus(tracker: StatusTracker, signature: ItemSignature, item: ManagedItem, result: StatusResult) {
    // The item is looked up again because the list may have changed during the fetch. A restricted
    // item is skipped while showRestricted is off.
    val current = tracker.service.store.items.value.firstOrNull { it.id == item.id }
    if (current != null && signatureOf(current) == signature &&
        (!current.restricted || tracker.settings.showRestricted.value)
    ) {
        // This adds or replaces the item's entry. update retries the function if another writer
        // changed the map meanwhile.
        tracker.statuses.update { it + (ItemKey(item.id) to result) }
    }
}
