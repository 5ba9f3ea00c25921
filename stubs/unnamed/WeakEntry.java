// Stands in for an entry of Coil's RealWeakMemoryCache: an image held weakly (ref) with its extras.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {
    public final WeakReference ref;
    public final Map extras;

    public WeakEntry(WeakReference ref, Map extras) {
        this.ref = ref;
        this.extras = extras;
    }
}
