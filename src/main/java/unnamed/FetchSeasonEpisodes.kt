/*
 * Fetches one season of a show by its trakt id with extended full details and returns what
 * requireOk yields for the response.
 */
package unnamed

import java.util.Collections

suspend fun fetchSeasonEpisodes(repository: TraktSyncManager, showRef: ShowRecord, seasonNumber: Int): Any? {
    val apiClient = repository
    val response = apiClient.request(
        "/shows/${showRef.ids.trakt}/seasons/$seasonNumber",
        query = Collections.singletonMap("extended", "full")
    )
    return with(apiClient.api) { response.requireOk() }
}
