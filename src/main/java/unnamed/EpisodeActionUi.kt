/*
 * Draws the episode action sheet only while the view model holds an episode target; both actions
 * clear that target, so later calls return before drawing, and Open also navigates to it.
 */
package unnamed

/** The episode actions sheet of the TV layout: the episode's title, open it, or close the sheet. */
object EpisodeActionUi {
    @JvmStatic
    fun EpisodeActionSheet(
        viewModel: DetailSourcesViewModel,
        state: SourcesDetailState,
        navigator: DetailNavigator,
        onOpenLink: th2,
        composer: bj2,
        changedFlags: Int,
    ) {
        // With no target this returns before startReplaceGroup, so no group is opened and none is
        // left unclosed.
        val target = state.episodeActionTarget ?: return
        composer.startReplaceGroup(-1541958611)
        SheetHost.column({ inner, _ ->
            val c = inner as Composer
            SheetHost.text(target.title ?: "", c)
            SheetHost.action(LocalizedStrings.stringResource("\u6253\u5f00", "Open", c), rh2 {
                // Clearing first is fine because target was already captured, so openItem still
                // gets the episode.
                viewModel.setEpisodeActionTarget(null)
                navigator.openItem(target)
                Unit
            }, c)
            SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), rh2 {
                viewModel.setEpisodeActionTarget(null)
                Unit
            }, c)
            Unit
        }, composer)
        composer.endReplaceGroup()
    }
}
