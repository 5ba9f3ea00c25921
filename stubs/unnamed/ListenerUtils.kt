// Stands in for Compose's ScopeMap.removeScope under the name ListenerUtils: drops the values under a key that a test accepts.
package unnamed

/** A state key of an ObjectMap: any object. */
typealias ObserverKey = Any

/** A test on the values under a key (kind 10: the value is the given target). */
class KeyListener(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value === target
}

object ListenerUtils {
    /** Removes from key's values those test accepts; the key goes when none is left. */
    @JvmStatic
    fun removeIf(map: ObjectMap, key: Any, test: (Any?) -> Boolean) {
        val value = map[key] ?: return
        if (value is ObjectPool) {
            var i = value.size - 1
            while (i >= 0) {
                val element = value.elements[i]
                if (test(element)) {
                    value.remove(element)
                }
                i--
            }
            if (value.size == 0) {
                map.remove(key)
            }
        } else if (test(value)) {
            map.remove(key)
        }
    }
}
