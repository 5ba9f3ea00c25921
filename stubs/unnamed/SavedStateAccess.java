// Stands in for androidx.savedstate's SavedStateRegistry as components use it: register a provider under a key, take back the state restored under a key once.
package unnamed;

import android.os.Bundle;

public class SavedStateAccess {
    public final StateRegistryCore registry;

    public SavedStateAccess(StateRegistryCore registry) {
        this.registry = registry;
    }

    public void registerSavedStateProvider(String key, StateProvider provider) {
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!registry.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle restored = registry.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle bundle = null;
        if (restored.containsKey(key)) {
            bundle = restored.getBundle(key);
            if (bundle == null) {
                SavedStateErrors.keyNotFound(key);
            }
        }
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.restoredState = null;
        }
        return bundle;
    }
}
