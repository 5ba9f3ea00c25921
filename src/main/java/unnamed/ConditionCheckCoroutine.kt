/*
 * Suspend helpers that wait one Compose frame before acting on UI state: one consumes a pending
 * action and opens settings only when neither it nor the current value matches, the other shows
 * the overlay or resets it from the enabled, active, focus and readiness flags.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PersistentValueState.consumePendingAction(r: Boolean, s: Boolean, current: String, scope: CoroutineScope, action: MutableState<String?>, settings: SettingsConfig) {
    val v = action.value ?: return
    if (r || !s) return
    withFrameNanos { }
    val matched = match(v) || match(current)
    // Cleared whatever the match result, so each pending action is handled only once.
    action.value = null
    if (!matched) scope.launch {
        openNow(settings)
    }
}

internal suspend fun SettingsGate.syncOverlay(
    enabled: Boolean,
    active: Boolean,
    state: PlaybackState?,
    overlay: PlayerOverlayState?,
    visible: MutableState<Boolean>,
    panelVisible: MutableState<Boolean>,
    menuVisible: MutableState<Boolean>,
    focused: MutableState<Boolean>,
) {
    if (!visible.value) return
    if (!enabled || !active) {
        resetOverlay(overlay, panelVisible, menuVisible, visible)
        return
    }
    withFrameNanos { }
    if (visible.value && focused.value && PlaybackState.isReady(state)) overlay?.show()
    else resetOverlay(overlay, panelVisible, menuVisible, visible)
}
