/*
 * Holds DetailSourcesScreen's nine arguments and its changed flags so that l can compose the
 * screen again with what it is handed.
 */
package unnamed

/** DetailSourcesScreen's restart: composes it again with its nine arguments. */
class ScreenRestart(
    private val viewModel: DetailSourcesViewModel,
    private val item: MediaItem,
    private val navigator: DetailNavigator,
    private val onPlay: hi2,
    private val onOpenItem: th2,
    private val onOpenPerson: th2,
    private val onBack: rh2,
    private val onOpenLink: th2,
    private val knownItems: List<*>,
    private val changedFlags: Int,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        // Sets bit 0 of the changed flags on each restart; p1 is cast to bj2 and handed on, and p2
        // goes unused.
        PlayerRenderModels.DetailSourcesScreen(viewModel, item, navigator, onPlay, onOpenItem, onOpenPerson, onBack, onOpenLink, knownItems,
            p1 as bj2, changedFlags or 1)
        return Unit
    }
}
