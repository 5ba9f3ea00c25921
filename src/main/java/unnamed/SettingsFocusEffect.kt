package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The settings frame's focus effect (CacheSettingsContent, keyed on the pending key and its two
 * flags): once no page is open and the frame is ready, the row a closed dialog names (a cache row
 * after its clear: "cache:<kind>") takes focus again, else the chosen category's row; the pending
 * key is then cleared.
 */
class ConditionCheckCoroutine(
    private val pageOpen: Boolean,
    private val ready: Boolean,
    private val focus: PersistentValueState,
    private val categoryKey: String,
    @Suppress("unused") private val scope: CoroutineScope,
    private val pending: MutableValueHolder,
    @Suppress("unused") private val category: Counter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: kotlinx.coroutines.CoroutineScope) {
        val key = pending.value as String? ?: return
        if (pageOpen || !ready) return
        // A frame for the dialog to leave and the row to be shown again.
        delay(50)
        if (!focus.commit(key)) focus.commit(categoryKey)
        pending.value = null
    }
}
