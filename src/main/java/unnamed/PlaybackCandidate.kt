package unnamed

/**
 * One item that may be played from a server (the detail screen's source picker): the item, its
 * detail with media sources once loaded (for a series, the episode to play), the season that
 * episode is in, whether it is still loading, and why it could not be loaded (null when it could).
 */
data class PlaybackCandidate(
    @JvmField val item: MediaItem,
    @JvmField val detail: MediaItem? = null,
    @JvmField val season: Season? = null,
    @JvmField val isLoading: Boolean = true,
    @JvmField val selection: ErrorDetails? = null,
) {
    /** The number of the season the candidate was resolved for (null when not a series episode). */
    val seasonNumber: Int? get() = season?.seasonNumber

    /** The number of the episode the candidate was resolved for. */
    val episodeNumber: Int? get() = if (season == null) null else detail?.episodeNumber
}
