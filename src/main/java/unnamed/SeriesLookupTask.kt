/*
 * For an episode, fetches its series and takes the series title, year and external ids. Trakt
 * history is synced only if the item has a usable id, itemId matches the current auth epoch and
 * the connection is CONNECTED. scheduleLookup bounds this with a 30-second timeout and discards
 * errors.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

private suspend fun lookupSeries(
    item: MediaItem,
    container: AppContainer,
    itemId: Long,
    force: Boolean,
) {
    val seriesItem = if (item.identity.kind == ContentKind.EPISODE) {
        // An episode with no series id, or whose series cannot be fetched, ends the lookup
        // silently.
        val seriesId = item.seriesId ?: return
        val series = container.contentRepository
            .fetchMedia(MediaIdentity(item.identity.source, seriesId, ContentKind.SERIES)) ?: return
        item.copy(title = series.title, year = series.year, externalIds = series.externalIds)
    } else {
        item
    }
    val ids = seriesItem.externalIds
    // The TVDB id only counts for items that are not movies.
    val hasId = (ids.tmdbId?.toIntOrNull() ?: 0) > 0 ||
        !ids.imdbId.isNullOrBlank() ||
        (seriesItem.identity.kind != ContentKind.MOVIE && (ids.tvdbId?.toIntOrNull() ?: 0) > 0)
    if (!hasId) return
    val traktSync = container.traktRepository
    if (seriesItem.identity.kind in listOf(ContentKind.MOVIE, ContentKind.SERIES, ContentKind.EPISODE) &&
        itemId == traktSync.authEpoch && traktSync.snapshot.value.status == ConnectionStatus.CONNECTED
    ) {
        traktSync.runTracked(null) {
            traktSync.syncHistory(
                itemId,
                seriesItem,
                force,
            )
        }
    }
}

internal suspend fun scheduleLookup(
    item: MediaItem,
    container: AppContainer,
    itemId: Long,
    force: Boolean,
) {
    // The timeout's cancellation is swallowed while the caller is still active. Cancellation of
    // the caller itself is rethrown.
    try { withTimeout(30000L) { lookupSeries(item, container, itemId, force) } } catch (error: CancellationException) { if (!coroutineContext.isActive) throw error } catch (e: Exception) {}
}
