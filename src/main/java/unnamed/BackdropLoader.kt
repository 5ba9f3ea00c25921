package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the backdrop of the current entry into loadedState (PlayerBackdrop's effect): the artwork
 * by its URL, toned with the background colour. Without artwork, or with low effects on, the state
 * keeps no image.
 */
class BackdropLoader(
    private val currentEntry: nd6,
    private val background: Long,
    private val artwork: String?,
    private val loader: ArtworkLoader,
    private val context: Context,
    private val lowEffects: Boolean,
    private val loadedState: d94,
    completion: Any?,
) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?, Any?) -> Any?)(p1, p2)
    }

    private suspend fun run() {
        if (artwork == null || lowEffects) {
            loadedState.value = BackdropState(null, null, background, 11)
            return
        }
        val entry = currentEntry.value
        val drawable = loader.load(context, artwork)
        // A load that finishes after the entry changed is dropped; the next load replaces it.
        if (currentEntry.value === entry) {
            loadedState.value = BackdropState(drawable, null, background, 10)
        }
    }
}
