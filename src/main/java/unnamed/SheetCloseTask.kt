package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/**
 * After a sheet closed (handleSheetBack): once the screen has recomposed, focus goes back to the
 * source the sheet was about (leaving a source sheet), else to the tab of the sheet to return to or
 * of the one left; then restoring ends.
 */
class SheetCloseTask(
    private val returnTo: String?,
    private val fromSources: Boolean,
    private val focusedKey: String?,
    private val sheetLeft: String?,
    private val focusManager: qe2,
    private val restoring: d94,
    completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        try {
            yield()
            val key = if (fromSources && focusedKey != null) focusedKey else "sheet:" + (returnTo ?: sheetLeft)
            TvSupport.requestFocus(key)
        } finally {
            restoring.value = false
        }
    }
}
