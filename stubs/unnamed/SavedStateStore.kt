// Stands in for androidx.savedstate's SavedStateRegistry pieces under the names PlayerDelegate's registry kind gives them:
// the registry (SavedStateRegistryImpl, see StateRegistryCore), its providers, an auto-recreated class and the Recreator's provider.
package unnamed

import android.os.Bundle

typealias SavedStateStore = StateRegistryCore
typealias BundleProvider = StateProvider

/** SavedStateRegistry.AutoRecreated: a class made again by its default constructor when its owner is recreated. */
open class RecreateTarget {
    open fun onRecreated(owner: Any?) {}
}

/** Recreator.SavedStateProvider: saves the names of the classes to make again; it registers itself with the registry. */
class RecreatorProvider(registry: PlayerDelegate) : StateProvider {
    @JvmField
    val classNames: MutableSet<String> = LinkedHashSet()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putStringArrayList("classes_to_restore", ArrayList(classNames))
        return bundle
    }
}
