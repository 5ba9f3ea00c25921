package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/** The main screen's effects (MixedUtils.MainScreen): tabs, focus and the double Back to exit. */

/** When the tab order changes and no longer holds the selected tab, the first tab is selected and focus goes to the bar. */
class TabEffect(
    @JvmField val tabOrder: List<*>,
    @JvmField val selectedTab: MutableValue,
    @JvmField val atRoot: MutableValue,
    @JvmField val focusEpoch: MutableInt,
    @JvmField val contentFocused: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val selected = selectedTab.value
        if (selected != MainTab.SEARCH && selected !in tabOrder) {
            selectedTab.value = tabOrder.firstOrNull() ?: MainTab.HOME
            atRoot.value = true
            contentFocused.value = false
            focusEpoch.set(focusEpoch.get() + 1)
        }
    }
}

/** The selected tab is shown. */
class TabSyncEffect(
    @JvmField val selectedTab: MutableValue,
    @JvmField val displayedTab: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (displayedTab.value != selectedTab.value) {
            displayedTab.value = selectedTab.value
        }
    }
}

/** Kind 1: logs the tab now shown. Kind 2: a pending Back press is dropped (its keys changed). */
class StateEffect(
    @JvmField val state: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            1 -> Log.d("MainScreen", "tab shown: ${state.value}")
            else -> state.value = null
        }
    }
}

/** On the first composition the shown tab follows the selected one and focus starts on the bar. */
class ResetEffect(
    @JvmField val selectedTab: MutableValue,
    @JvmField val displayedTab: MutableValue,
    @JvmField val focusEpoch: MutableInt,
    @JvmField val contentFocused: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (displayedTab.value != selectedTab.value) {
            displayedTab.value = selectedTab.value
        }
        contentFocused.value = false
        focusEpoch.set(focusEpoch.get() + 1)
    }
}

/**
 * Moves focus once for each focus epoch, while the screen is active, its window focused and
 * navigation is by D-pad: to the selected tab of the bar unless the content has it (or a bar chip that opened a page takes it back).
 */
class FocusEffect(
    @JvmField val focusEpoch: MutableInt,
    @JvmField val windowFocused: Boolean,
    @JvmField val dpadNavigation: Boolean,
    @JvmField val tracker: FocusTracker,
    @JvmField val screenActive: MutableValue,
    @JvmField val contentFocused: MutableValue,
    @JvmField val focusTargets: Map<*, *>,
    @JvmField val selectedTab: MutableValue,
    @JvmField val focusRestorer: FocusRestorer,
    completion: Any?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (screenActive.value != true || !windowFocused || !dpadNavigation) return
        val epoch = focusEpoch.get()
        if (tracker.handledEpoch == epoch) return
        // The bar's nodes are attached after this frame's composition.
        yield()
        tracker.handledEpoch = epoch
        if (contentFocused.value == true) return
        // Back from a page a bar chip opened: the chip takes the focus (NavigationBarContent), not the tab.
        if (focusRestorer.pendingKey.value?.startsWith("bar:") == true) return run { focusRestorer.pendingKey.value = null }
        val tab = selectedTab.value as MainTab
        val target = focusTargets[tab] as? FocusTarget ?: return
        if (target.requestFocus()) tracker.focusedTab = tab
    }
}

/** A pending Back press lapses after two seconds. */
class ExitTimerEffect(
    @JvmField val lastBackPress: MutableValue,
    completion: Any?,
    @JvmField val kind: Int,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val pressedAt = lastBackPress.value as Long? ?: return
        delay((EXIT_WINDOW_MS - (SystemClock.uptimeMillis() - pressedAt)).coerceAtLeast(0L))
        if (lastBackPress.value == pressedAt) lastBackPress.value = null
    }

    companion object {
        const val EXIT_WINDOW_MS = 2000L
    }
}
