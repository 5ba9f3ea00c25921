// Stands in for savedstate-compose's LocalSavedStateRegistryOwner under the obfuscated name ln3: a, the local a screen's saved-state owner is provided under.
package unnamed

object ln3 {
    @JvmField
    val a: SharedFlowBase = CompositionLocals.hostLocal("LocalSavedStateRegistryOwner")
}
