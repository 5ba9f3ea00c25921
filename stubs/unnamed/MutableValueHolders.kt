// Stands in for Compose's mutableStateOf under the name of the state interface MutableValueHolder, as PlayerUiUtils calls it: MutableValueHolder(value).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

fun MutableValueHolder(value: Any?): MutableValueHolder = SnapshotValueHolder(mutableStateOf(value))

private class SnapshotValueHolder(private val state: MutableState<Any?>) : MutableValueHolder, MutableState<Any?> by state
