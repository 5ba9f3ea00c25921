package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Brings a list back to its start and focus to it (StateActionRunner kinds 18 and 19): the list scrolls
 * to its first item (animated when kind 18's options say so), the focus registry forgets the key it
 * focused last, and focus goes to the list's requester. Kind 19 runs while its holder (option) says
 * the list has moved away, and clears it.
 */
class Limiter(
    private val focus: FadeTimer,
    private val list: Scheduler,
    private val registry: PersistentValueState,
    private val option: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3 && (option as? TimerOptions)?.animate == true) {
            list.animateScrollToItem(0)
        } else {
            list.scrollToItem(0)
        }
        registry.currentKey = null
        registry.initialValue = null
        focus.requestFocus()
        if (kind == 4) {
            @Suppress("UNCHECKED_CAST")
            (option as? androidx.compose.runtime.MutableState<Any?>)?.value = false
        }
    }
}
