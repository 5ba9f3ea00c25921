package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The about page's channel tabs' select (ComposeScreenLambda case 0, kind 0): a tab index other than
 * the current page becomes the page, and the page's text scrolls back to its top in scope.
 */
class ChannelSelectAction(
    private val scope: CoroutineScope,
    private val pager: Counter,
    private val scroll: aw5,
    @Suppress("unused") private val kind: Int,
) : Callback {
    override fun invoke(p1: Any?): Any {
        val index = p1 as Int
        if (pager.currentPage() != index) {
            pager.set(index)
            scope.launch { scroll.scrollTo(0) }
        }
        return Unit
    }
}
