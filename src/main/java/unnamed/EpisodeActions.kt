package unnamed

// The clicks of an episode's action buttons (EpisodeScreen): play or continue, play from the start,
// mark favourite or played, open the media information, and retry loading the episode's sources.
// The page's model is the detail page's PlaybackViewModel; its widget keys name the buttons whose
// errors the page shows ("episode-favorite", "episode-played").

/**
 * Play (kind 0: from the episode's saved position, Continue when it has one) or From start (kind 1:
 * the episode at position 0), handed to the page's play callback; the episode becomes the page's
 * chosen item first.
 */
class PlayClick(
    @JvmField val navigator: PlaybackViewModel,
    @JvmField val episode: MediaItem,
    @JvmField val onPlay: Callback,
    @JvmField val kind: Int,
) : ClickAction2 {
    override fun invoke(): Any? {
        navigator.selectItem(episode, true)
        onPlay.invoke(if (kind == 1) episode.copy(positionMs = 0L) else episode)
        return Unit
    }
}

/**
 * Favourite (kind 0) or played (kind 1) toggle of the episode: does nothing while the page saves
 * (detail.busy); else the page's model flips the episode's mark (PlaybackViewModel.markEpisode).
 */
class UserDataToggle(
    @JvmField val detail: DetailState,
    @JvmField val onToggle: Callback,
    @JvmField val navigator: PlaybackViewModel,
    @JvmField val episode: MediaItem,
    @JvmField val kind: Int,
) : ClickAction2 {
    override fun invoke(): Any? {
        if (detail.busy) return Unit
        navigator.markEpisode(episode, kind)
        return Unit
    }
}

/** Media information (kind 3): shows the information panel (audio/info) and closes the video panel. */
class InfoClick(
    @JvmField val infoPanel: MutableValueHolder,
    @JvmField val videoPanel: MutableValueHolder,
    @JvmField val kind: Int,
) : ClickAction2 {
    override fun invoke(): Any? {
        videoPanel.setValue(false)
        infoPanel.setValue(true)
        return Unit
    }
}

/** Retry (kind 4) after the episode had no playable source: the page loads again. */
class RetryClick(
    @JvmField val onRetry: Callback,
    @JvmField val navigator: PlaybackViewModel,
    @JvmField val kind: Int,
) : ClickAction2 {
    override fun invoke(): Any? {
        navigator.mediaLoader.reload()
        return Unit
    }
}
