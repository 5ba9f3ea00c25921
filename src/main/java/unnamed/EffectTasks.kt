package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * DetailSourcesScreen's keyed effects. Kind 10 (first: the view model, second: the item shown)
 * loads the item; kind 9 (first: the overlay sheet id or null, second: the sheet-visible state)
 * marks the overlay shown while a sheet is set.
 */
class EffectTasks(private val first: Any?, private val second: Any?, completion: Any?, private val kind: Int) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private fun run() {
        when (kind) {
            10 -> (first as DetailSourcesViewModel).load(second as MediaItem)
            else -> (second as d94).value = first != null
        }
    }
}
