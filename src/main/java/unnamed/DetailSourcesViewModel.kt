package unnamed

/**
 * The detail screen's sources part's view model: the SourcesDetailState of the item shown, the
 * sources it knows, the items the same title has on other sources, the player's status, the last
 * snapshot of the screen, the favourites and downloads, and the source panel's selection. Each is a
 * state flow the screen collects.
 */
class DetailSourcesViewModel {
    /** The sources the app knows (SourceInfo), hidden ones included. */
    class SourceStore {
        @JvmField
        val allSources: qd6 = y33.p(emptyList<SourceInfo>())
    }

    /** The user's catalogue: the favourite items. */
    class DetailCatalog {
        private val favorites: qd6 = y33.p(emptyList<MediaItem>())

        fun favorites(): qd6 = favorites
    }

    /** The source panel: the selection (SourceSelection) made in it. */
    class SourcePanel {
        @JvmField
        val selection: qd6 = y33.p(null)
    }

    private val state: qd6 = y33.p(SourcesDetailState())
    private val items: qd6 = y33.p(null)
    private val sourceStore = SourceStore()
    private val snapshot: qd6 = y33.p(UiSnapshot())
    private val extras: qd6 = y33.p(emptyMap<String, Any?>())
    private val player: qd6 = y33.p(PlayerStatus())
    private val catalog = DetailCatalog()
    private val downloads: qd6 = y33.p(emptyList<MediaItem>())

    @JvmField
    val sourcePanel = SourcePanel()

    /** The items of the title on the sources: the loaded ones once known, knownItems until then. */
    fun itemsFlow(knownItems: List<*>): jb2 {
        if (items.value == null) {
            items.k(knownItems)
        }
        return items
    }

    fun detailState(): qd6 = state

    fun sourceStore(): SourceStore = sourceStore

    fun uiSnapshot(): qd6 = snapshot

    fun extraState(): qd6 = extras

    fun playerStatus(): qd6 = player

    fun catalog(): DetailCatalog = catalog

    fun downloads(): qd6 = downloads

    /**
     * Shows item: its state starts from the item itself (its seasons, its position as the entry to
     * resume) and is finished loading; the sources it already knows stay.
     */
    fun load(item: MediaItem) {
        val current = state.value as SourcesDetailState
        if (current.item == item && !current.loading) {
            return
        }
        val key = DetailKeys.keyOf(item)
        // One stream per version (media source) of the item, keyed by its id, which the route hands on as the source to play.
        val streams = (item.mediaSources ?: emptyList<Any?>()).filterIsInstance<MediaVersion>().map { StreamOption(it.id, MediaText.versionLabel(it)) }
        val entry = SourcePlaybackEntry(key, item, streams, item.positionMs, null, item.durationMs)
        val seasons = (item.seasons ?: emptyList<Any?>()).mapIndexed { index, _ -> SeasonRef(item, index + 1) }
        val sources = (sourceStore.allSources.value as List<*>).filterIsInstance<SourceInfo>()
        state.k(
            SourcesDetailState(
                item = item,
                loading = false,
                playbackEntry = entry,
                resumeEntry = if (item.positionMs > 0L) entry else null,
                hasResumeData = item.positionMs > 0L,
                seasonList = seasons,
                sourceList = sources,
                sourcesSearched = sources.isNotEmpty(),
            ),
        )
    }

    /** Loads a section again: its error is dropped and the item shown again. */
    fun retrySection(sectionKey: String) {
        val current = state.value as SourcesDetailState
        val item = current.item ?: return
        val errors = current.sectionErrors - sectionKey
        state.k(SourcesDetailState(item = item, loading = false, sectionErrors = errors, playbackEntry = current.playbackEntry,
            resumeEntry = current.resumeEntry, hasResumeData = current.hasResumeData, seasonList = current.seasonList,
            sourceList = current.sourceList(), sourcesSearched = current.sourcesSearched))
    }

    /** Remembers the sheet open now (or none), so the screen opens it again when it comes back. */
    fun saveSheet(sheetId: String?) {
        val previous = snapshot.value as UiSnapshot
        if (previous.sheet != sheetId) {
            snapshot.k(UiSnapshot(sheetId, previous.focusedSourceId, previous.token() + 1))
        }
    }

    /** Chooses the stream (a version) of the entry to play by its key. */
    fun selectStream(streamKey: String?) {
        val current = state.value as SourcesDetailState
        state.k(SourcesDetailState(item = current.item, loading = current.loading, sectionErrors = current.sectionErrors,
            playbackEntry = current.playbackEntry, resumeEntry = current.resumeEntry, hasResumeData = current.hasResumeData,
            selectedStreamKey = streamKey, seasonList = current.seasonList, episodeList = current.episodeList,
            sourceList = current.sourceList(), sourcesSearched = current.sourcesSearched, relatedItems = current.relatedItems))
    }

    /** Opens the episode actions sheet for episode (null closes it). */
    fun setEpisodeActionTarget(episode: MediaItem?) {
        val current = state.value as SourcesDetailState
        state.k(SourcesDetailState(item = current.item, loading = current.loading, sectionErrors = current.sectionErrors,
            playbackEntry = current.playbackEntry, resumeEntry = current.resumeEntry, hasResumeData = current.hasResumeData,
            selectedStreamKey = current.selectedStreamKey, seasonList = current.seasonList, episodeList = current.episodeList,
            sourceList = current.sourceList(), sourcesSearched = current.sourcesSearched, relatedItems = current.relatedItems,
            episodeActionTarget = episode))
    }
}
