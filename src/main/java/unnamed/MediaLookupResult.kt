package unnamed

/**
 * What a MoviePilot lookup of one item found: the matching items, the details of the chosen one
 * and the media ids, each part with its own error.
 */
data class MediaLookupResult(
    val items: List<MediaItem>? = null,
    val details: MediaItem? = null,
    val media: Media? = null,
    val error: AppError? = null,
    val detailsError: AppError? = null,
) {
    data class Media(val ids: Ids)

    data class Ids(val tmdbId: Int?, val doubanId: String?)
}
