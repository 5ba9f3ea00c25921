/*
 * When auto-sync is on and readBooleanState(readyState) is false, reacts to a new mode name: it
 * records the name in lastKeyState, moves the source to the index of the config entry for the
 * current key, waits one frame, then checks the same conditions again before selecting that
 * entry's card in the view model.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class KeyModeSyncLambda(
    private val autoSync: Boolean,
    private val config: LocalCache,
    private val viewModel: PersistentValueState,
    private val readyState: MutableStateFlow<Boolean>,
    private val lastKeyState: MutableStateFlow<String>,
    private val modeState: MutableStateFlow<KeyModeState>,
    private val keyState: MutableStateFlow<String>,
    private val fadeIn: FadeTimer,
    private val fadeOut: FadeTimer,
    private val dispatcher: FlagState,
    private val fadeCurve: FadeCurve,
    private val sourceFlow: IndexedSource,
    private val pausedState: MutableStateFlow<Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (!autoSync || readBooleanState(readyState)) {
            return
        }

        val value = lastKeyState.value
        if (value == modeState.value.mode.name) {
            return
        }
        // Stored before the entry lookup, so a key with no config entry still marks this mode as
        // handled until the mode changes again.
        lastKeyState.value = modeState.value.mode.name

        val item = config.entries[keyState.value] ?: return
        nextPageIndex(item.index, dispatcher, sourceFlow, fadeCurve, pausedState, fadeIn, fadeOut)
        frameClock(coroutineContext).awaitFrame(FrameTick(1))
        // The frame wait suspends, so auto-sync and the ready flag are read again before
        // selecting.
        if (!autoSync || readBooleanState(readyState)) {
            return
        }

        if (viewModel.selectedKey == keyState.value) {
            viewModel.select(item.card.id)
        }
    }
}
