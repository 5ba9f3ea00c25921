package unnamed

/** What a source still holds of an item without fetching it: enough to show its card. */
data class MediaSnapshot(
    val identity: MediaIdentity,
    val title: String,
    val posterUrl: String? = null,
    val externalIds: ExternalIds? = null,
    val description: String? = null,
)

/** An item with its people (credits) filled in. */
data class CastResult(val item: MediaItem)
