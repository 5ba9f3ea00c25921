/*
 * Runs when the fetch policy or settings change and restores the list's scroll position or
 * selection for the new state. The first run only records the (policy, settings) pair in lastKey.
 * Later runs compare the new pair with the previous one to decide whether to reset the position,
 * restore a saved one, or keep the selected item.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "NestedBlockDepth")
class MappingResolver(
    private val lastKey: FlagState, private val policy: FetchPolicy,
    private val savedPositions: Map<Any?, Any?>,
    private val listState: ListState,
    private val valueState: PersistentValueState, private val settings: MutableValueHolder<*>,
    private val firstScheduler: Scheduler,
    private val secondScheduler: Scheduler, private val coordinator: Coordinator,
    private val counter: Counter, private val holder: MutableValueHolder<*>,
    private val selectedId: MutableValueHolder<*>, private val indexSource: IndexSource,
    private val flag: FlagState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val trackIds = listState.items
        val current = lastKey.value as Pair<*, *>?
        val currentSettings = (settings.value as SettingsState).current
        val newState = Pair(policy, currentSettings)
        lastKey.value = newState
        // The new key is stored before these early returns, so the next run always compares
        // against the latest pair.
        if (current == null) return
        val prev = current.first
        if (current == newState) return
        if (prev != policy) {
            val previousPolicy = prev as FetchPolicy
            // A policy change that differs only in options keeps the current position.
            if (previousPolicy.copy(options = policy.options) == policy) return
            if (previousPolicy.origin is Library && policy.origin is Library) {
                MappingActions.restorePosition(firstScheduler, secondScheduler, coordinator, counter, holder, 0, 0)
                return
            }
            // With 25 tracks, a saved pair (40, 12) restores index 25 with offset 12. A policy
            // with nothing saved starts at (0, 0).
            val saved = savedPositions[policy] as Pair<*, *>? ?: Pair(0, 0)
            val plays = (saved.first as Number).toInt().coerceIn(0, trackIds.size)
            val dur = (saved.second as Number).toInt()
            MappingActions.restorePosition(firstScheduler, secondScheduler, coordinator, counter, holder, plays, dur)
            return
        }
        // The policy is unchanged, so only the settings moved. The selected item is kept by
        // locating its id in the new list, and otherwise the saved index is used with offset 0.
        val currentId = selectedId.value as String?
        val idx = MappingActions.indexOf(indexSource.snapshot(), currentId, trackIds)
        if (idx >= 0) {
            MappingActions.restoreSelection(idx, flag, counter, coordinator, holder, firstScheduler, secondScheduler)
        } else {
            val saved = savedPositions[policy] as Pair<*, *>?
            val start = (if (saved != null) (saved.first as Number).toInt() else 0).coerceIn(0, trackIds.size)
            MappingActions.restorePosition(firstScheduler, secondScheduler, coordinator, counter, holder, start, 0)
        }
        // A frame is awaited only when an existing selection was actually restored.
        if (currentId == null || idx < 0) return
        // Waits one frame before confirming the restored selection.
        FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(1))
        // Confirms only if no other selection replaced the id during the frame.
        if (valueState.currentValue == currentId) {
            valueState.confirm(currentId)
        }
    }
}
