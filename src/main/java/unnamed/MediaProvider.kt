package unnamed

/**
 * Where a player session's items come from (PlaybackResolver.provider): one item by identity
 * under a path of its source, and an item with its details for a fresh load.
 */
interface MediaProvider {
    suspend fun fetchMedia(identity: MediaIdentity, key: String): MediaItem?

    suspend fun loadDetails(identity: MediaIdentity): MediaItemHolder
}

/** A provider that also hears of the playback: the local watch state (syncLocal) and the remote report (syncRemote). */
interface SyncingMediaProvider : MediaProvider {
    suspend fun syncLocal(progress: PlaybackProgress, connection: MediaServerResource?)

    suspend fun syncRemote(timeline: Timeline, connection: MediaServerResource?)
}

/** The content repository as a MediaProvider: the item reached under a path, and the item with its details. */
class ContentMediaProvider(private val repository: ContentRepository) : MediaProvider {
    override suspend fun fetchMedia(identity: MediaIdentity, key: String): MediaItem? = repository.fetchPath(identity, key)

    override suspend fun loadDetails(identity: MediaIdentity): MediaItemHolder =
        MediaItemHolder(repository.fetchDetail(identity) ?: throw NoSuchElementException("No item ${identity.originalItemId}"))
}
