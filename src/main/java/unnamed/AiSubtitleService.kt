package unnamed

/**
 * What makes AI subtitles (ActionRunner kind 21, ReloadCoroutine): from the subtitle file of an
 * item's track (url, label) and the provider's options, the subtitle file made.
 */
interface AiSubtitleService {
    suspend fun loadStream(item: MediaItem, url: String, label: String, options: LoadOptions): SubtitleSource
}
