package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** Keeps the hero carousel's saved key (kind 23) on the item the carousel shows: each time it changes, its key is saved. */
class SyncEffect(private val currentItem: Supplier2, private val selectedKey: FlowSource, completion: Any?, private val kind: Int) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        snapshotFlow { currentItem.get() as MediaItem? }.collect { item ->
            if (item != null) {
                (selectedKey as androidx.compose.runtime.MutableState<Any?>).value = MediaKeys.keyOf(item.identity)
            }
        }
    }
}
