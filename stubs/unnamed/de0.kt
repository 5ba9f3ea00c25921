// Stands in for Compose's merged lambdas under the obfuscated name de0; kind 23 is a lazy list's item provider as its measure policy reads it: the provider the list's provider lambda gives now (the alignment goes with it to the policy).
package unnamed

class de0(
    private val kind: Int,
    @JvmField val itemProvider: dl2,
    @JvmField val alignment: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 23) { "de0 kind $kind" }
        return itemProvider()
    }
}
