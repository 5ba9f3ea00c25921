// Stands in for the state readers of Compose's snapshotFlow blocks under the obfuscated name o6 (kind 15: the state's value).
package unnamed

class o6(private val state: nd6, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> state.value
        else -> throw IllegalArgumentException("no reader of kind $kind")
    }
}
