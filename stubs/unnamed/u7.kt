// Stands in for the flow collectors of compiled coroutine bodies under the obfuscated name u7 (a collector per kind): kind 12 hands each item list to a background processor (nm3) in its scope, kind 20 animates an animatable (vh) to each value in a new coroutine of the scope.
package unnamed

import kotlinx.coroutines.launch

class u7(private val kind: Int, private val owner: Any?, private val scope: g11) : kb2 {
    override fun h(value: Any?, continuation: nz0): Any? {
        when (kind) {
            12 -> return (owner as nm3).process(value, h0 {}, continuation)
            20 -> scope.launch { (owner as vh).animateTo(value as Float) }
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
        return kotlin.Unit
    }
}
