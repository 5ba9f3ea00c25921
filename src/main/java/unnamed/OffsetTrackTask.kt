package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Records the list's scroll position into sectionOffsets while the screen shows (kind 10): under
 * the first visible index, the offset of the list's first visible item, as it changes.
 */
class OffsetTrackTask(private val listState: pd3, private val sectionOffsets: MutableMap<*, *>, completion: Any?, private val kind: Int) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        val offsets = sectionOffsets as MutableMap<Any?, Any?>
        snapshotFlow { listState.h() }.collect { index -> offsets[index] = listState.h() }
    }
}
