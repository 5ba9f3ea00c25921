// Stands in for the state readers of Compose's snapshotFlow blocks under the obfuscated name o6 (kind 15: the state's value), and kind 3, Navigation's back handler of a host: Back pops the current entry while anything is below it.
package unnamed

class o6(private val state: nd6, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> state.value
        3 -> {
            val entry = state.value as BackStackEntry?
            val core = entry?.core
            if (core != null && core.backStack.size > 1 && core.currentEntry() === entry) {
                core.backStack.removeAt(core.backStack.size - 1)
                core.dispatchChanged()
            }
            kotlin.Unit
        }
        else -> throw IllegalArgumentException("no reader of kind $kind")
    }
}
