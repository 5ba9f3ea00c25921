/*
 * Posts a scrobble for scrobbleId. A transient failure of a "stop" rated 80 or more is retried as
 * a completed watch-history entry. Every other failure is rethrown.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class ScrobbleSyncRequest(
    private val client: TraktSyncManager,
    private val scrobbleId: String,
    private val params: JsonObject,
    private val rating: Double,
    private val timeSource: MediaItem
) {
    suspend operator fun invoke(body: String): TraktResponse {
        return try {
            client.client.send("/scrobble/" + scrobbleId, body, params)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            // Transient means an IOException or an ApiException whose code is UNREACHABLE or
            // TIMEOUT. A "stop" at 79.9 with an IOException rethrows, while one at 80 falls back.
            val transient = failure is IOException ||
                (failure is ApiException && setOf(ErrorCode2.UNREACHABLE, ErrorCode2.TIMEOUT).contains(failure.errorInfo.code))
            // Only a "stop" at 80 or more that failed for a network reason falls back to the history endpoint
            if (scrobbleId != "stop" || !(rating >= 80.0) || !transient) {
                throw failure
            }
            // The fallback body marks the item completed and stamps it with the current wall-clock
            // time.
            val fallback = TraktPayloads.buildScrobbleBody(
                timeSource,
                rating,
                completed = true,
                now = System.currentTimeMillis()
            )
            val response = client.send(
                "/sync/history",
                fallback,
                expectedStatus = setOf(201)
            )
            // Checked before returning, so the caller gets the history response only if
            // checkNotFound lets the status through.
            TraktPayloads.checkNotFound(response.status)
            response
        }
    }
}
