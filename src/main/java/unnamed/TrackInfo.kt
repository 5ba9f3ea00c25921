package unnamed

/** An external subtitle track handed to the player: where it loads from and how it is labelled. */
data class TrackInfo(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val kind: String?,
    @JvmField val label: String,
    @JvmField val language: String,
)
