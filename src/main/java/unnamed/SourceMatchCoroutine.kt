/*
 * Matches one media server resource against a media item, then publishes the merged results of
 * every resource matched so far. Each call holds a semaphore permit for its whole run, which caps
 * how many resources are matched at once. The match runs either as an external-id search or as a
 * candidate collection, each limited to 15 seconds. Failures other than outside cancellation
 * become an Item carrying ErrorDetails rather than propagating. The shared map is updated, rebuilt
 * and sent on the channel under the mutex, so concurrent callers publish one at a time.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

suspend fun matchSources(
    semaphore: Semaphore,
    owner: CoroutineDispatchers,
    resource: MediaServerResource,
    mediaItem: MediaItem,
    mutex: Mutex,
    candidates: List<Any>,
    contentInfo: ContentInfo,
    matchesByResource: LinkedHashMap<Id, Item>,
    results: SendChannel<Any>,
    resources: List<Any>
) {
    // The permit is acquired before the try, so the release in finally runs only after acquire
    // succeeded.
    semaphore.acquire()
    try {
        val item = try {
            val source = owner.clientSource
            val client = source.obtainClient(owner.store.loadResource(resource.getId()))

            val sourceList: List<Any> = if (resource.getIdSource() == IdSource.EXTERNAL_ID) {
                val externalIds = mediaItem.externalIds
                val hasAnyExternalId = listOf(
                    externalIds.tmdbId,
                    externalIds.imdbId,
                    externalIds.tvdbId
                ).any { !it.isNullOrBlank() }
                // When the tmdb, imdb and tvdb ids are all null or blank, the result is empty and
                // the client is not called.
                if (hasAnyExternalId) {
                    withTimeout(15_000L) {
                        client.searchByExternalIds(mediaItem)
                    }
                } else emptyList()
            } else {
                val collected = ArrayList<Any>()
                // On expiry this returns null instead of throwing, and collectMatches keeps
                // whatever it already added to collected.
                val finished: Boolean? = withTimeoutOrNull(15_000L) {
                    client.collectMatches(candidates, contentInfo, collected)
                }
                // Partial matches collected before the timeout are still used
                if (finished == null && collected.isEmpty()) {
                    val error = ErrorDetails(
                        code = ErrorCode.TIMEOUT,
                        message = unnamed.LocalizedText.getLocalizedString("\u8d44\u6e90\u5339\u914d\u8d85\u65f6", "Source matching timed out"),
                        serverId = resource.getId(),
                        retryable = true
                    )
                    // The generic Exception handler below catches this and keeps these details
                    // through errorInfo.
                    throw ApiException(error, null)
                }
                withContext(Dispatchers.Default) {
                    collected.toList()
                }
            }

            owner.store.loadResource(resource.getId())
            Item(resource, sourceList, null)
        } catch (te: TimeoutCancellationException) {
            val error = ErrorDetails(
                code = ErrorCode.TIMEOUT,
                message = unnamed.LocalizedText.getLocalizedString("\u8d44\u6e90\u5339\u914d\u8d85\u65f6", "Source matching timed out"),
                serverId = resource.getId(),
                retryable = true
            )
            Item(resource, emptyList<Any>(), error)
        } catch (ce: CancellationException) {
            // Real cancellation is rethrown so it is not recorded as a failed match.
            throw ce
        } catch (ex: Exception) {
            val errorDetails = (ex as? ApiException)?.errorInfo ?: run {
                val exMessage = ex.message
                val safeMessage = exMessage
                    ?: unnamed.LocalizedText.getLocalizedString("\u8d44\u6e90\u5339\u914d\u5931\u8d25", "Source matching failed")
                ErrorDetails(
                    code = ErrorCode.UNKNOWN,
                    message = safeMessage,
                    serverId = resource.getId(),
                    retryable = true
                )
            }
            Item(resource, emptyList<Any>(), errorDetails)
        }

        mutex.lock()
        try {
            // Keyed by resource id, so a later match for the same resource replaces the earlier
            // item.
            matchesByResource[Id(resource.getId())] = item
            val merged = withContext(Dispatchers.Default) {
                owner.buildResults(resources, matchesByResource)
            }
            // The send happens while the lock is held, so a full channel also delays other
            // callers.
            results.send(merged)
        } finally {
            mutex.unlock(null)
        }
    } finally {
        semaphore.release()
    }
}
