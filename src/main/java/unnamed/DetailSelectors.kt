package unnamed

/** What the detail screen derives from its SourcesDetailState: the entries to continue and to show, the season tabs, the episode groups and the related rows. */
object DetailSelectors {
    /** The entry "Continue" plays: the current one when it was started, else the next one. */
    @JvmStatic
    fun continueEntry(state: SourcesDetailState): SourcePlaybackEntry? {
        val current = state.currentEntry()
        if (current != null && (current.positionMs() ?: 0L) > 0L) {
            return current
        }
        return state.nextEntry()
    }

    /** The entry the sources and the resume line are about: the playback entry, else the primary one, else the item itself. */
    @JvmStatic
    fun activeEntry(state: SourcesDetailState): SourcePlaybackEntry? =
        state.playbackEntry ?: state.primaryEntry() ?: state.fallbackEntry()

    /** The season tabs: the visible seasons, newest first when the prefs say so. */
    @JvmStatic
    fun seasonTabs(state: SourcesDetailState): List<SeasonRef> {
        val seasons = state.visibleSeasons()
        return if (state.prefs.newestFirst) seasons.asReversed() else seasons
    }

    /** The episodes grouped by season, as Pair(season, episodes); the selected season holds the visible episodes. */
    @JvmStatic
    fun episodeGroups(state: SourcesDetailState): List<Pair<SeasonRef, List<*>>> {
        val selected = state.selectedSeason()
        return seasonTabs(state).map { season ->
            if (selected != null && season.item == selected.item) Pair(season, state.visibleEpisodes()) else Pair(season, season.episodes)
        }
    }

    /** The related rows: each related section with the related items, none when the prefs hide them. */
    @JvmStatic
    fun relatedRows(state: SourcesDetailState): List<Pair<String, List<MediaItem>>> {
        if (!state.prefs.showRelated || state.relatedItems.isEmpty()) {
            return emptyList()
        }
        val sections = state.relatedSections().ifEmpty { listOf("related") }
        return sections.map { Pair(it, state.relatedItems) }
    }
}
