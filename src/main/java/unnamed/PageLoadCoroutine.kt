/*
 * Loaders fetch data, write it into shared state flows and guard every write with a freshness
 * check, so only the request still current can change state. Each rethrows CancellationException
 * before its general catch, so cancellation propagates while other failures become an error
 * message or report. Finally blocks clear the loading or request marker, again only for a current
 * request.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

private suspend fun refreshSubscriptionsCoroutine(
    store: MoviePilotSubscriptionStore,
    item: MediaItem,
    season: Season,
    autoRefresh: Boolean,
    fromVersion: Long,
    toVersion: Long
) {
    val state = store.state
    try {
        val client = store.client
        val seasonMetadata = client.execute(null) {
            client.fetchSeason(item, season.number, fromVersion, autoRefresh)
        }
        // Results are applied only while isCurrentSync accepts this version pair; a newer sync
        // makes this response stale and it is dropped.
        if (store.isCurrentSync(toVersion, fromVersion)) {
            state.update {
                it.copy(
                    seasonMetadata = store.mergeSeasonMetadata(it.seasonMetadata, seasonMetadata),
                    error = null
                )
            }
            // A positive season typed on the item wins over the one reported by the server.
            val seasonNumber = item.info.season?.trim()?.toIntOrNull()?.takeIf { it > 0 }
                ?: seasonMetadata.media.season.number
            // Example: an item season of " 3 " selects 3, while "0", "-1" or "x" select the number
            // from the fetched metadata.
            store.selectSeason(seasonNumber, toVersion, fromVersion)
        }
    } catch (error: CancellationException) {
        // Rethrown so cancellation is not turned into an error message by the catch below.
        throw error
    } catch (error: Exception) {
        if (store.isCurrentSync(toVersion, fromVersion)) {
            state.update { it.copy(error = errorMessage(error)) }
        }
    } finally {
        // Loading is cleared even after a failure, but a stale request leaves the flag for the
        // newer one.
        if (store.isCurrentSync(toVersion, fromVersion)) {
            state.update { it.copy(loading = false) }
        }
    }
}

private suspend inline fun PlayerViewModel.loadPlayerMetadataCoroutine(
    primary: MediaDetail,
    secondary: MediaDetail,
    fromVersion: Long,
    toVersion: Long,
    force: Boolean
) {
    // coroutineScope returns only after every child started inside it completes, and a child's
    // failure propagates here.
    coroutineScope {
        loadEpisodeMetadata(fromVersion, toVersion, primary, secondary, force)
    }
}

private suspend inline fun PlayerViewModel.loadSeasonsCoroutine(
    item: MediaItem,
    autoRefresh: Boolean,
    fromVersion: Long,
    toVersion: Long
) {
    val state = uiStateFlow
    var fetched: List<MediaVersion>? = null
    try {
        // collect runs until the flow ends, so only the last emitted list survives in fetched.
        dataSource.fetchSeasons(item).collect { versions ->
            fetched = versions
        }
        if (autoRefresh && fromVersion == versionGeneration && toVersion == versionJob) {
            val ids = fetched?.map { it.identity.id }?.toSet()
            // Null when the flow emitted nothing, which leaves versionIds and seasons untouched.
            if (ids != null) {
                versionIds += ids
                // Keep only the versions the latest fetch still reports.
                state.update { current ->
                    current.copy(seasons = current.seasons.filter { it.identity.id in ids })
                }
            }
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        if (fromVersion == versionGeneration && toVersion == versionJob) {
            reportMetadataError("versions", error, toVersion)
            // The reload is triggered only when earlier fetches recorded some version ids.
            if (versionIds.isNotEmpty()) {
                reloadCounter.value++
            }
        }
    } finally {
        if (fromVersion == versionGeneration && toVersion == versionJob) {
            state.update { it.copy(versionsRequest = null) }
        }
    }
}

private suspend fun HomeViewModel.refreshHomeCoroutine(
    scope: CoroutineScope,
    query: RecentQuery,
    includeHidden: Boolean,
    requestId: Long,
    contextId: Long
) {
    val state = uiState
    try {
        val loaded = clock.getRecent(query, includeHidden).filter { it.id !in hiddenIds }
        // Throws if the scope was cancelled, so a cancelled refresh writes nothing.
        scope.ensureActive()
        // A superseded request returns without touching state, hasLoaded or notifyLoaded.
        if (requestId != currentRequestId) {
            return
        }
        // When ready, results wait in pendingItems instead of replacing the visible rows.
        if (ready) {
            pendingItems = loaded
        } else {
            state.update { current ->
                val extras = itemsForContext(contextId)
                var next = current.copy(rows = loaded, loading = false)
                // Extras for the context are folded in one at a time on top of the freshly loaded
                // rows.
                for (extra in extras) {
                    next = withItem(next, extra)
                }
                next
            }
        }
        hasLoaded = true
        notifyLoaded()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        scope.ensureActive()
        // Only the current request reports, and the error is shown only when not ready, yet
        // notifyLoaded still runs.
        if (requestId == currentRequestId) {
            if (!ready) {
                state.update { it.copy(loading = false, error = errorMessage(error)) }
            }
            notifyLoaded()
        }
    }
}
