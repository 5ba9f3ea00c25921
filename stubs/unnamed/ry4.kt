// Stands in for the collectors of Compose's scrolling code under the obfuscated name ry4 (kind 21: each delta scrolled through the logic in the nested scroll scope).
package unnamed

class ry4(private val kind: Int, private val scope: ow5, private val logic: qw5) : kb2 {
    override fun h(value: Any?, continuation: nz0): Any? {
        if (kind != 21) throw IllegalArgumentException("no collector of kind $kind")
        scope.a(logic.e((value as Number).toFloat()))
        return kotlin.Unit
    }
}
