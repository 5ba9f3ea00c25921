package unnamed

/**
 * What the detail screen's sources part shows for an item: its entries to play (the current, the
 * next, the one to resume), the sources and their rows, the seasons and episodes, the related titles
 * and the errors of each section. Made by DetailSourcesViewModel, replaced as a whole on each change.
 */
class SourcesDetailState(
    @JvmField val item: MediaItem? = null,
    @JvmField val loading: Boolean = true,
    private val reloading: Boolean = false,
    @JvmField val prefs: DetailPrefs = DetailPrefs(),
    @JvmField val sectionErrors: Map<String, LoadError?> = emptyMap(),
    @JvmField val playbackEntry: SourcePlaybackEntry? = null,
    @JvmField val resumeEntry: SourcePlaybackEntry? = null,
    private val nextEntry: SourcePlaybackEntry? = null,
    @JvmField val keepPreviousEntry: Boolean = false,
    @JvmField val hasResumeData: Boolean = false,
    @JvmField val selectedStreamKey: String? = null,
    @JvmField val seasonList: List<SeasonRef> = emptyList(),
    @JvmField val seasonFilter: String? = null,
    private val selectedSeason: SeasonRef? = null,
    @JvmField val episodeList: List<MediaItem> = emptyList(),
    private val sourceList: List<SourceInfo> = emptyList(),
    private val sourceGroups: List<List<SourceInfo>> = emptyList(),
    private val sourceHistory: List<String> = emptyList(),
    @JvmField val sourcesSearched: Boolean = false,
    private val relatedSections: List<String> = emptyList(),
    @JvmField val relatedItems: List<MediaItem> = emptyList(),
    @JvmField val episodeActionTarget: MediaItem? = null,
    private val heroInfo: String? = null,
) {
    fun isReloading(): Boolean = reloading

    /** The entry playing or chosen now: the playback entry, else the one to resume. */
    fun currentEntry(): SourcePlaybackEntry? = playbackEntry ?: resumeEntry

    fun nextEntry(): SourcePlaybackEntry? = nextEntry

    /** The entry the item starts from: the one to resume when there is resume data, else the playback entry. */
    fun primaryEntry(): SourcePlaybackEntry? = if (hasResumeData) resumeEntry ?: playbackEntry else playbackEntry

    /** The entry shown when nothing else is: the item itself. */
    fun fallbackEntry(): SourcePlaybackEntry? = item?.let { SourcePlaybackEntry(DetailKeys.keyOf(it), it) }

    fun selectedSeason(): SeasonRef? = selectedSeason ?: seasonList.firstOrNull()

    /** The seasons the filter lets through ("all" or none: every season; "unwatched": those with episodes left). */
    fun visibleSeasons(): List<SeasonRef> =
        if (seasonFilter == "unwatched") seasonList.filter { it.episodes.isNotEmpty() } else seasonList

    /** The episodes of the selected season, newest first when the prefs say so. */
    fun visibleEpisodes(): List<MediaItem> = if (prefs.newestFirst) episodeList.asReversed() else episodeList

    fun sourceList(): List<SourceInfo> = sourceList

    fun sourceGroups(): List<List<SourceInfo>> = sourceGroups

    fun sourceHistory(): List<String> = sourceHistory

    fun relatedSections(): List<String> = relatedSections

    fun heroInfo(): String? = heroInfo
}
