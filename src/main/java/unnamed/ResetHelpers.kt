package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/** What the resources screen's row menu (ServerResourceContent) does once one of its actions ran. */
object ResetHelpers {
    /**
     * Closes the menu: the resource it is open for (menuResource) goes back to null and its three
     * dialog flags (routes, delete, password) to false. With keepFocus (a move up or down) the
     * row that had focus (the focus registry's last key) is focused again once the reordered
     * list has been composed, so the moved resource keeps the focus.
     */
    @JvmStatic
    fun resetAndLaunch(scope: g11, menuResource: d94, first: d94, second: d94, third: d94, focus: qe2, listState: kb3, keepFocus: Boolean) {
        menuResource.value = null
        first.value = false
        second.value = false
        third.value = false
        val key = focus.f
        if (keepFocus && key != null) {
            scope.launch {
                yield()
                focus.j(key)
            }
        }
    }
}
