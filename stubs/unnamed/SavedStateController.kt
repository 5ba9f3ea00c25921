// Stands in for androidx.savedstate's SavedStateRegistryController under the name SavedStateController: saves what its providers give into a bundle (performSave).
package unnamed

import android.os.Bundle

open class SavedStateController {
    private val providers = LinkedHashMap<String, () -> Bundle>()

    fun registerProvider(key: String, provider: () -> Bundle) {
        require(key !in providers) { "SavedStateProvider with the given key is already registered" }
        providers[key] = provider
    }

    fun performSave(outBundle: Bundle) {
        val components = Bundle()
        for ((key, provider) in providers) {
            components.putBundle(key, provider())
        }
        if (!components.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }
}
