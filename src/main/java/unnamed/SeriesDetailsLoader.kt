/*
 * Builds the state for one season of a series from three separate requests: the season summary,
 * the season list and that season's episodes. It first clears the manager's cache with the timeout
 * and reads the show; failures there propagate to the caller. Each later request catches its own
 * exception, maps it to a SyncError and leaves its part null or empty. Cancellation is rethrown
 * every time so the coroutine still stops.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.CancellationException

private class SeriesDetailsLoader(
    private val showInfo: MediaItem,
    private val seasonNumber: Int,
    private val repository: TraktSyncManager,
    private val timeout: Long,
    private val forceRefresh: Boolean,
) {
    suspend fun load(): GroupState {
        // Only series with a non-negative season number are accepted; anything else throws
        // IllegalArgumentException before any request is made.
        require(showInfo.identity.kind == ContentKind.SERIES && seasonNumber >= 0)
        TraktSyncManager.clearCache(repository, timeout)
        val show = repository.readShow(showInfo, forceRefresh)
        var summaryError: SyncError? = null
        val summary = try {
            repository.fetchSeasons(show, forceRefresh)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            summaryError = TraktSyncManager.mapError(error)
            null
        }
        // Each part is loaded on its own; a failure only empties that part and records its error.
        var seasonsError: SyncError? = null
        val seasons = try {
            // Cached under a per-show key for 21,600,000 ms, which is six hours; forceRefresh
            // bypasses the cache.
            val json = repository.cachedRequest(
                "seasons:" + show.key.id,
                21_600_000L,
                forceRefresh,
                ShowFetchTask(repository, show, null, 2),
            )
            // A season without a number maps to 0, and missing counts stay null.
            TraktJson.reader.objects(json).map { season ->
                TraktSeason(
                    season.intOrNull("number") ?: 0,
                    season.intOrNull("episode_count"),
                    season.intOrNull("aired_episodes"),
                )
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            seasonsError = TraktSyncManager.mapError(error)
            emptyList()
        }
        var episodesError: SyncError? = null
        val episodes = try {
            val json = repository.cachedRequest(
                "episodes:" + show.key.id + ":" + seasonNumber,
                21_600_000L,
                forceRefresh,
                EpisodesFetchTask(repository, show, seasonNumber, null),
            )
            TraktJson.reader.objects(json)
                .map { TraktJson.reader.parseEpisode(it) }
                .filter { it.season == seasonNumber }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            episodesError = TraktSyncManager.mapError(error)
            emptyList()
        }
        return GroupState(show, summary, seasons, episodes, seasonsError, episodesError, summaryError)
    }
}
