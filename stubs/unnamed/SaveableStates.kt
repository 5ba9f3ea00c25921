// Stands in for Compose's SaveableStateHolderImpl under the name SaveableStates: the saved states of the keys it holds, and the parent registry it saves them into (cacheHolder).
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableStates(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField
    var cacheHolder: SaveableStateRegistry? = null
}
