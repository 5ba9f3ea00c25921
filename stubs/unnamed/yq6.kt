// Stands in for kotlinx.coroutines' ThrowingCollector under the obfuscated name yq6: a collector whose flow already failed with k, which it throws on any emission.
package unnamed

class yq6(@JvmField val k: Throwable) : kb2 {
    override fun h(value: Any?, continuation: nz0?): Any? = throw k
}
