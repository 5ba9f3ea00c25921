package unnamed

/** The player's info banner (PlaybackController.bannerState): shown or not, the item it names, the position it shows and whether a seek is under way. */
class BannerState(
    @JvmField val visible: Boolean,
    @JvmField val item: MediaItem?,
    @JvmField val positionMs: Long,
    @JvmField val active: Boolean,
) {
    override fun equals(other: Any?): Boolean =
        other is BannerState && visible == other.visible && item == other.item && positionMs == other.positionMs && active == other.active

    override fun hashCode(): Int = listOf(visible, item, positionMs, active).hashCode()

    companion object {
        @JvmField val HIDDEN = BannerState(false, null, 0L, false)
    }
}
