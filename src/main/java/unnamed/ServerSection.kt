package unnamed

/** What one server found of the item (the detail screen's other sources): its items, or why the search failed. */
data class ServerSection(
    @JvmField val server: MediaServerResource,
    @JvmField val items: List<MediaItem> = emptyList(),
    @JvmField val issue: ErrorDetails? = null,
)
