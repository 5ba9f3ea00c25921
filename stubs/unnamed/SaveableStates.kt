// Stands in for Compose's SaveableStateHolderImpl under the name SaveableStates (wt5 is the obfuscated SaveableStateHolder): the saved states of the keys it holds, the parent registry it saves them into (cacheHolder), f (SaveableStateProvider) and removeState.
package unnamed

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableStates(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    @JvmField
    var cacheHolder: SaveableStateRegistry? = null

    /**
     * SaveableStateProvider(key, content): the content in a movable group keyed by key, so what it
     * remembers follows the key while the key stays composed (as vl0.f keeps a back stack entry's).
     */
    fun f(key: Any, content: bs0, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        composer.startMovableGroup(key.hashCode(), key)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.endMovableGroup()
    }

    /** Forgets what is saved under key (its entry left the back stack). */
    fun removeState(key: Any) {
        savedStates.remove(key)
    }
}
