package unnamed

/** Where a player session loads a show's episodes from, for a request (its list's fetch policy). */
fun interface EpisodeSource {
    suspend fun load(request: FetchPolicy): List<MediaItem>
}
