package unnamed

/**
 * A card on a home row that opens a category list (a TMDB genre, chart or streaming platform):
 * its title, the list it opens, and the artwork the card shows (one image, or a few posters of
 * the list when it has none).
 */
data class CategoryLink(
    @JvmField val title: String,
    @JvmField val query: FetchPolicy,
    @JvmField val imageUrl: String? = null,
    @JvmField val previewPosters: List<String> = emptyList(),
)
