// Stands in for kotlin.comparisons' then (Comparator.then) under the obfuscated name sn0: first decides, second breaks its ties.
package unnamed

class sn0(@JvmField val first: Comparator<Any?>, @JvmField val second: Comparator<Any?>) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val result = first.compare(a, b)
        return if (result != 0) result else second.compare(a, b)
    }
}
