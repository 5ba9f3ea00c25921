package unnamed

import java.util.Collections

/**
 * Requests one season with extended=full and returns whatever requireOk yields.
 */
suspend fun fetchSeasonEpisodes(repository: TraktRepository, showRef: ShowRecord, seasonNumber: Int): Any? {
    val apiClient = repository.client
    val response = apiClient.get(
        "/shows/${showRef.ids.trakt}/seasons/$seasonNumber",
        query = Collections.singletonMap("extended", "full")
    )
    return apiClient.requireOk(response)
}
