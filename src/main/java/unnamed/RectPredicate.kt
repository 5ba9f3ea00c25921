package unnamed

/**
 * Told when an item's played mark is changed by hand (CachedMediaRepository.setCompleted), so what
 * tracks playback progress can follow; AppContainer hands its container function in.
 */
fun interface RectPredicate {
    fun onPlayedChanged(item: MediaItem, played: Boolean)
}
