/*
 * Renders the detail screen's sources part as one composable block, drawing on the state and
 * callbacks DetailSourcesScreen hands it. l builds a single column: the title, then a loading line
 * or the content. Play requests go through play, which falls back to an entry for the item itself.
 * Sheet, row and version clicks hand the screen's focus and sheet holders to PlayerRenderModels,
 * which changes them. NoFocusManager is a single object, so the focus key it last requested is
 * shared by every instance of this class.
 */
package unnamed

/**
 * The detail screen's sources part as DetailSourcesScreen composes it, with everything it derived:
 * the title and the resume line (its action plays the active entry), the open sheet of sources (its
 * rows, then back), or the source rows, the season tabs with the page's episodes, the related rows,
 * and the sections' error rows. Rows open their source's actions, or play when there is no choice.
 */
class SourcesScreenContent(
    private val item: MediaItem,
    private val navigator: DetailNavigator,
    private val continueEntry: SourcePlaybackEntry?,
    private val showResume: Boolean,
    private val isCurrentItem: Boolean,
    private val canSwitch: Boolean,
    private val sheetsClosed: Boolean,
    private val detailState: d94,
    private val relatedRows: List<*>,
    private val seasonTabs: List<*>,
    private val pageSeason: SeasonRef?,
    private val pageEpisodes: List<*>,
    private val currentSheetsClosed: d94,
    private val stillLoading: Boolean,
    private val prefs: DetailPrefs,
    private val sourceRows: List<*>,
    private val focusRequestJob: ValueHolder2,
    private val focusTarget: d94,
    private val hideIme: rh2,
    private val pendingJob: ValueHolder2,
    private val sheetRestored: d94,
    private val activeSheet: d94,
    private val tvMode: Boolean,
    private val collapsedState: d94,
    private val collapseJob: d94,
    private val collapsePending: ValueHolder2,
    private val collapseCounter: sm4,
    private val settledCounter: sm4,
    private val headerAlpha: sx5,
    private val connection: s17,
    private val listState: pd3,
    private val collapseGeneration: ValueHolder2,
    private val headerOffset: sx5,
    private val headerFocused: d94,
    private val dragging: d94,
    private val expandPending: ValueHolder2,
    private val dragGeneration: ValueHolder2,
    private val expandGeneration: ValueHolder2,
    private val scope: g11,
    private val settleJob: d94,
    private val expandJob: d94,
    private val restoredFocus: d94,
    private val sectionOffsets: MutableMap<*, *>,
    private val openUrl: th2,
    private val savedKey: d94,
    private val itemsState: d94,
    private val sourcesState: d94,
    private val favoritesOpen: d94,
    private val displayedItem: MediaItem?,
    private val viewModel: DetailSourcesViewModel,
    private val posterLoaded: d94,
    private val hasProgress: Boolean,
    private val labelWidth: Float,
    private val measuredSections: MutableMap<*, *>,
    private val onOpenLink: th2,
    private val resumeLabel: String,
    private val resumeProgress: Float?,
    private val panelWidth: Float,
    private val seasonsPending: Boolean,
    private val shownResumeSource: SourceInfo?,
    private val shownSource: SourceInfo?,
    private val shownEntry: SourcePlaybackEntry?,
    private val selectedIndex: Int,
    private val sheetListState: pd3,
    private val sheetFling: y10.SnapFling,
    private val originSourceId: String?,
    private val focusedSourceId: d94,
    private val selectedVersion: d94,
    private val optionsExpanded: d94,
    private val onOpenPerson: th2,
    private val hasRelated: Boolean,
    private val onOpenItem: th2,
    private val onPlay: hi2,
    private val activeEntry: SourcePlaybackEntry?,
    private val focusedSource: SourceInfo?,
    private val onBack: rh2,
    private val playerState: d94,
    private val snapshotState: d94,
    private val focusKey: String,
    private val downloadsState: d94,
    private val visibleRows: List<*>,
    private val activeStream: StreamOption?,
    private val focusedRow: SourceRow?,
    private val favoritesState: d94,
    private val extraState: d94,
) : hi2 {
    // p1 is the composer and p2 is not read. The displayed item's title wins over the item's own
    // title, and the error rows read the state derived from detailState.
    override fun l(p1: Any?, p2: Any?): Any? {
        val composer = p1 as bj2
        val shown = displayedItem ?: item
        val state = PlayerRenderModels.detailStateOf(detailState)
        SheetHost.column({ inner, _ ->
            val c = inner as bj2
            SheetHost.text(shown.title ?: "", c)
            // While stillLoading is set, only the title and a loading line are drawn: no actions,
            // sources or error rows.
            if (stillLoading) {
                SheetHost.text(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d", "Loading", c), c)
            } else {
                SheetHost.action(resumeLabel, rh2 { play(activeEntry) }, c)
                versions(c)
                if (showResume && shownResumeSource != null) {
                    SheetHost.text(shownResumeSource.name, c)
                }
                // An open sheet takes the place of the source rows, seasons and related rows. The
                // resume action, versions and error rows stay above and below it.
                val sheet = PlayerRenderModels.activeSheetOf(activeSheet)
                if (sheet != null) {
                    sheetContent(sheet, c)
                } else {
                    sourceList(c)
                    seasons(c)
                    related(c)
                }
                // The error rows are drawn in a fixed order (selection, episodes, related),
                // whether or not a sheet is open.
                for (section in listOf("selection", "episodes", "related")) {
                    PlayerRenderModels.SectionErrorRow(section, state, viewModel, c, 0)
                }
            }
            Unit
        }, composer)
        return Unit
    }

    /** The pending job's state that openSourceActions clears with the job. */
    private val pendingJobState: d94 = rc5.D(null)

    // With no entry, an entry keyed by DetailKeys.keyOf(item) is built from the screen's item. The
    // active stream's key is passed as well, or null when no stream is active.
    private fun play(entry: SourcePlaybackEntry?): Any? {
        onPlay.l(entry ?: SourcePlaybackEntry(DetailKeys.keyOf(item), item), activeStream?.key())
        return Unit
    }

    /** The active entry's streams when it has a choice of them (its versions): OK on one selects it, marked, for Play. */
    private fun versions(c: bj2) {
        // Nothing is drawn when there is no active entry, no stream list, or a single stream. For
        // example, streams of size 1 give no rows, and size 3 gives three.
        val streams = activeEntry?.streams() ?: return
        if (streams.size < 2) {
            return
        }
        for (stream in streams) {
            // The tick compares by identity (===), so only the very object held as activeStream is
            // marked. The action's key is the hash of the stream key.
            SheetHost.action(stream.key().hashCode(), (if (stream === activeStream) "\u2713 " else "") + stream.label, rh2 {
                viewModel.selectStream(stream.key())
                Unit
            }, null, c)
        }
    }

    private fun sourceList(c: bj2) {
        for (candidate in visibleRows) {
            val row = candidate as SourceRow
            SheetHost.action(row.source.name, rh2 {
                // openSourceActions reports whether it opened the row's actions. When it returns
                // false, the row plays the active entry instead.
                val opened = PlayerRenderModels.openSourceActions(viewModel, sourcesState, pendingJob, pendingJobState,
                    focusedSourceId, selectedVersion, optionsExpanded, activeSheet, row)
                if (!opened) {
                    play(activeEntry)
                }
                Unit
            }, c)
        }
    }

    /** The open sheet: source-actions lists the focused source's videos (each opens source-videos), source-videos the versions; then back. */
    private fun sheetContent(sheet: String, c: bj2) {
        val row = focusedRow
        // source-actions needs a focused row. Without one, or for a sheet name not handled here,
        // only Back is drawn.
        if (sheet == "source-actions" && row != null) {
            for (version in row.versions()) {
                SheetHost.action(version.label, rh2 {
                    PlayerRenderModels.openSourceVersions(focusedSourceId, selectedVersion, optionsExpanded, activeSheet, row, version.key())
                    Unit
                }, c)
            }
        } else if (sheet == "source-videos") {
            // The videos sheet lists the versions of every visible row, not only the focused one,
            // and each of them plays the active entry.
            for (candidate in visibleRows) {
                for (version in (candidate as SourceRow).versions()) {
                    SheetHost.action(version.label, rh2 { play(activeEntry) }, c)
                }
            }
        }
        // Back is drawn under every sheet. Its click gives handleSheetBack new holders made at
        // that moment, alongside the screen's focusedSourceId and activeSheet.
        SheetHost.action(LocalizedStrings.stringResource("\u8fd4\u56de", "Back", c), rh2 {
            PlayerRenderModels.handleSheetBack(ValueHolder2(null), viewModel, scope, activeSheet, rc5.D(null), rc5.D(false), focusedSourceId,
                rc5.D(false), NoFocusManager)
            Unit
        }, c)
    }

    private fun seasons(c: bj2) {
        for (tab in seasonTabs) {
            val season = tab as SeasonRef
            // A missing title gives an empty string and a missing number gives 0. For example, a
            // season titled "Show" with number 2 reads "Show S2", and with no number it reads
            // "Show S0".
            SheetHost.text((season.item?.title ?: "") + " S" + (season.number ?: 0), c)
        }
        // Only the page's episodes are listed, and each one opens its item through onOpenItem.
        for (episode in pageEpisodes) {
            val item = episode as MediaItem
            SheetHost.action(item.title ?: "", rh2 { onOpenItem.a(item) }, c)
        }
    }

    // When hasRelated is false, no related section is drawn at all, even if relatedRows holds
    // sections.
    private fun related(c: bj2) {
        if (!hasRelated) {
            return
        }
        for (row in relatedRows) {
            // Each row is a pair: its first part is the section's heading and its second part is
            // the list of its items.
            val section = row as Pair<*, *>
            SheetHost.text(section.first.toString(), c)
            for (related in section.second as List<*>) {
                val item = related as MediaItem
                SheetHost.action(item.title ?: "", rh2 { onOpenItem.a(item) }, c)
            }
        }
    }

    /** handleSheetBack's focus manager: the screen's focus keys (TvSupport). */
    private object NoFocusManager : qe2 {
        /**
         * Kept on the object, so it outlives any one screen instance.
         */
        private var last: String? = null

        override fun getF(): String? = last

        /**
         * The key is recorded before the request is made, so getF returns it even when
         * TvSupport.requestFocus returns false.
         */
        override fun j(key: String): Boolean {
            last = key
            return TvSupport.requestFocus(key)
        }

        /**
         * No FocusRequester is ever handed out, so focus can only move by key through j.
         */
        override fun l(key: String): FocusRequester? = null
    }
}
