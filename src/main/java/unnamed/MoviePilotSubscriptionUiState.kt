package unnamed

/** The subscription panel of one item: the item, its source and match, the lookup and its progress. */
data class MoviePilotSubscriptionUiState(
    val mediaItem: MediaItem? = null,
    val source: CacheEntry? = null,
    val match: MediaItem? = null,
    val sessionId: Long = 0L,
    val result: MediaLookupResult? = null,
    val loading: Boolean = false,
    val failed: Boolean = false,
    val error: AppError? = null,
    val closed: Boolean = false,
)

/** The TMDB matches an item brings along: none, the lookup finds them (findMatch). */
val MediaItem.matches: List<MediaItem>
    get() = emptyList()
