package unnamed

/** Scrolls a pager to the target page (SuspendActionContinuation label 21 launches it). */
class PageScrollTask(private val pager: PagerController, private val target: PageTarget) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { pager.scrollToPage(target.page) }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?)(p2)
    }
}
