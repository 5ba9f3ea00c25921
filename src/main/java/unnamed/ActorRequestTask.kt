package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException

class ActorRequestTask(
    private val api: PlexLibrarySource,
    private val library: MediaLibrary,
    private val offset: Int,
    private val limit: Int,
    private val actor: String
) {
    suspend fun request(): Result<List<MediaItem>> {
        try {
            val libraryId = library.id
            val itemQuery = ItemQuery(
                limit = offset + limit,
                extra = Collections.singletonMap("actor", actor)
            )
            return Result.success(
                api.queryItems(
                    sectionId = libraryId,
                    query = itemQuery
                ).items
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            return Result.failure(e)
        }
    }
}
