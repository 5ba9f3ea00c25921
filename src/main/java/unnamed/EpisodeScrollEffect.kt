package unnamed

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The episode range navigator's effect on the tabs' scrolling: once the D-pad has rested on a
 * range for SETTLE_MS (key navigation on, the sort button not focused), the scrolling ends, the
 * scroll index goes back to the selection when focus left the tabs, and a range other than the
 * selected one is reported as focused (onGroupFocused, its latest value).
 */
class EpisodeScrollEffect(
    private val navigationEnabled: Boolean, private val groups: EpisodeGroups, private val clampedIndex: Int,
    private val focusAction: NoArgCallback, private val sortFocused: MutableValueHolder, private val scrolling: MutableValueHolder,
    private val scrollIndex: IntStateHolder, private val lastMoveTime: LongStateHolder, private val clampedIndexState: MutableValueHolder,
    private val onGroupFocusedState: MutableValueHolder, continuation: Any?,
) : SuspendFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            if (navigationEnabled && scrolling.value == true && sortFocused.value != true) {
                val wait = SETTLE_MS - (SystemClock.uptimeMillis() - lastMoveTime.longValue)
                if (wait > 0) delay(wait)
                scrolling.value = false
                val index = scrollIndex.intValue
                if (index in groups.groups.indices && index != clampedIndexState.value as Int) {
                    (onGroupFocusedState.value as Callback).invoke(index)
                } else {
                    focusAction.invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    companion object {
        const val SETTLE_MS = 300L
    }
}
