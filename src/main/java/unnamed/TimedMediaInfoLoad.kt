/*
 * Loads media info through SourceSelector.loadMediaInfo. Each load holds one of the repository's
 * mediaInfoPermits and has a 15 s limit. A timeout becomes a retryable TIMEOUT result and other
 * exceptions become an error result, while other cancellations propagate. Every returned result
 * then gets the media item's preferred qualities and preferred source id.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TimedMediaInfoLoad(
    private val repository: ContentRepository,
    private val media: MediaItem,
    private val query: ListState,
    private val state: SourceSelector,
    private val initialState: QualityPreference,
    private val forceRefresh: Boolean,
) {
    suspend fun invoke(): ResultInfo {
        val permits = repository.mediaInfoPermits
        // The permit is taken outside the try, so if acquire itself fails or is cancelled, release
        // is not called for a permit never held.
        permits.acquire()
        val loaded = try {
            try {
                // The 15 s limit covers only the load, not the wait for a permit.
                withTimeout(15_000L) {
                    load()
                }
            } catch (exception: TimeoutCancellationException) {
                ResultInfo(
                    identity = query,
                    allMediaSourceQualities = false,
                    error = ErrorDetails(
                        category = ErrorCode2.TIMEOUT,
                        message = AppUtils.getLocalizedString("媒体信息加载超时", "Media information timed out"),
                        retryable = true,
                    )
                )
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                ResultInfo(
                    identity = query,
                    allMediaSourceQualities = false,
                    error = exception.toErrorBody(),
                )
            }
        } finally {
            // Released on every path, including timeouts, errors and rethrown cancellation.
            permits.release()
        }

        // Applied to error results too, so callers always see the item's preferences.
        return loaded.copy(
            preferredQualities = media.preferredQualities,
            preferredMediaSourceId = media.preferredMediaSourceId,
        )
    }

    private suspend fun load(): ResultInfo {
        return state.loadMediaInfo(query, initialState, forceRefresh)
    }
}
