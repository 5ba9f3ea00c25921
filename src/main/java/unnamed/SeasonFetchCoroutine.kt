/*
 * Requests one season of a show by its trakt id, with full extended data, and returns the parsed
 * response.
 */
package unnamed

/**
 * Fetches a season of a show.
 */
class SeasonFetchCoroutine(
    private val repository: TraktRepository,
    private val show: ShowRef,
    private val seasonNumber: Int
) {
    suspend fun invoke(): Any {
        val client = repository.client
        val path = "/shows/" + show.ids.trakt + "/seasons/" + seasonNumber
        val query = mapOf("extended" to "full")
        val response = client.fetch(path, query = query)
        // Throws ClassCastException if fetch returns another type.
        return client.parse(response as TraktResponse)
    }
}
