package unnamed

/**
 * The user's own state of a media item on its server: where playback stopped, favourite and
 * played marks, the play count and when it was last played.
 */
data class UserData(
    @JvmField val playbackPositionTicks: Long? = null,
    @JvmField val isFavorite: Boolean = false,
    @JvmField val isPlayed: Boolean = false,
    @JvmField val playCount: Int? = null,
    @JvmField val lastPlayedDate: String? = null,
) {
    /** Set bits of mask give the fields their defaults, one bit per field in order. */
    constructor(playbackPositionTicks: Long?, isFavorite: Boolean, isPlayed: Boolean, mask: Int) :
        this(playbackPositionTicks.takeIf { mask and 1 == 0 }, isFavorite && mask and 2 == 0, isPlayed && mask and 4 == 0)
}
