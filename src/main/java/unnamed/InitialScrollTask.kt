package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The first focus of the current item's screen, once it is loaded: the continue entry's action
 * when there is one, else the selected season's tab, else the first episode of the page.
 */
class InitialScrollTask(
    private val isCurrentItem: Boolean,
    private val continueEntry: SourcePlaybackEntry?,
    private val seasonTabs: List<*>,
    private val selectedIndex: Int,
    private val pageEpisodes: List<*>,
    completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun run() {
        if (!isCurrentItem) {
            return
        }
        when {
            continueEntry != null -> TvSupport.requestFocus("continue")
            selectedIndex >= 0 && selectedIndex < seasonTabs.size -> TvSupport.requestFocus("season:$selectedIndex")
            pageEpisodes.isNotEmpty() -> TvSupport.requestFocus("episode:0")
        }
    }
}
