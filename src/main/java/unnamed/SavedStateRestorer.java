package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateRestorer implements StateSaver {

    public final LinkedHashSet classesToRestore = new LinkedHashSet<>();

    public SavedStateRestorer(StateRegistry registry) {
        // Registered under this fixed key when constructed.
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = CommonUtils.bundleOf(Arrays.copyOf(new EventPair[0], 0));
        // Classes are written in insertion order under "classes_to_restore".
        BundleWriter.putList(bundle, "classes_to_restore", CollectionExtensions.toList(this.classesToRestore));
        return bundle;
    }
}
