package unnamed

/**
 * The detail screen's playback state that its source picker reads (AppUtils2.kt's PlaybackState;
 * the player's PlaybackState is another class): the item opened, the item shown and the one up
 * next, the episode and season chosen for a series, what each server found, the candidates
 * loaded so far by key, the load issues by step ("selection", "episodes"), and the user's source
 * choice and sort order, and the last subtitle choice's time and message.
 */
data class DetailPlaybackState(
    @JvmField val initialItem: MediaItem? = null,
    @JvmField val currentItem: MediaItem? = null,
    @JvmField val upNextItem: MediaItem? = null,
    @JvmField val episodeItem: MediaItem? = null,
    @JvmField val season: Season? = null,
    @JvmField val sections: List<ServerSection> = emptyList(),
    @JvmField val candidates: Map<MediaIdentity, PlaybackCandidate> = emptyMap(),
    @JvmField val issues: Map<String, ErrorDetails> = emptyMap(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isOffline: Boolean = false,
    @JvmField val selectedSourceId: String? = null,
    @JvmField val autoSelect: Boolean = true,
    @JvmField val sourceOrder: List<SortCriterion> = emptyList(),
    /** When the subtitle choice was last saved (PersonInfoResolver's subtitle choice), and the message it clears. */
    @JvmField val lastSubtitleChange: Long = 0L,
    @JvmField val subtitleMessage: String? = null,
)
