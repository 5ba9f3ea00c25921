/*
 * Registers itself as a saved-state provider under a fixed key at construction. On save, it writes
 * its set of class names to a bundle under classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements StateProvider {

    public final LinkedHashSet classesToRestore = new LinkedHashSet<>();

    public SavedStateRestorer(PlayerDelegate registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleHelpers.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        // Copied into an ArrayList in the set's insertion order, with duplicates already excluded
        // by the set.
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(this.classesToRestore));
        return bundle;
    }
}
