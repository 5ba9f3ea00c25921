// Stands in for Compose's SnapshotMutableIntStateImpl under the obfuscated name sb1: an int state of the snapshot system.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class sb1(value: Int) : ld3, MutableIntState by mutableIntStateOf(value)
