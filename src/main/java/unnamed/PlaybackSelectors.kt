package unnamed

/** What the detail screen's playback state selects for its player. */
object PlaybackSelectors {
    /** The item a play starts: for a series the chosen episode, else the item shown (null before either is loaded). */
    @JvmStatic
    fun currentItem(state: DetailPlaybackState): MediaItem? =
        if (state.currentItem?.identity?.kind == com.renvorio.capyplayer.tv.core.model.ContentKind.SERIES) state.episodeItem else state.currentItem
}
