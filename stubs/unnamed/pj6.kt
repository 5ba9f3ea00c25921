// Stands in for the cancel lambda of Compose's Animation run under the obfuscated name pj6 (kind 0): a cancelled run marks its AnimationState stopped.
package unnamed

class pj6(private val kind: Int, private val state: fj) : () -> Unit {
    override fun invoke() {
        state.p = false
    }
}
