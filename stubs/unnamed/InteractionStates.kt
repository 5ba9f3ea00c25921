// Stands in for Compose's collectIsFocusedAsState and collectIsPressedAsState under the merged helper name InteractionStates: states that follow the interactions of a source.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

object InteractionStates {
    /** Whether the component of the source is focused. */
    @JvmStatic
    @Composable
    fun collectIsFocusedAsState(source: MutableInteractionSource): SnapshotMutableState {
        val focused = remember(source) { SnapshotMutableState(false, Clock.STRUCTURAL) }
        LaunchedEffect(source) {
            val focuses = ArrayList<Any>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is FocusInteraction.Focus -> focuses.add(interaction)
                    is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
                }
                focused.value = focuses.isNotEmpty()
            }
        }
        return focused
    }

    /** Whether the component of the source is pressed. */
    @JvmStatic
    @Composable
    fun collectIsPressedAsState(source: MutableInteractionSource): SnapshotMutableState {
        val pressed = remember(source) { SnapshotMutableState(false, Clock.STRUCTURAL) }
        LaunchedEffect(source) {
            val presses = ArrayList<Any>()
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressEvent -> presses.add(interaction)
                    is ReleaseEvent -> presses.remove(interaction.press)
                }
                pressed.value = presses.isNotEmpty()
            }
        }
        return pressed
    }
}
