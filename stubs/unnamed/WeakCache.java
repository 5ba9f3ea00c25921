// Stands in for Coil's RealWeakMemoryCache: images by key held through weak references (lists of WeakEntry in map), so an image still drawn somewhere can be found again after the strong cache let it go.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakCache {
    public final LinkedHashMap map = new LinkedHashMap();

    public void put(Object key, LoadedImage image, Map extras) {
        ArrayList entries = (ArrayList) this.map.get(key);
        if (entries == null) {
            entries = new ArrayList();
            this.map.put(key, entries);
        }
        for (Object entry : entries) {
            if (((WeakEntry) entry).ref.get() == image) {
                return;
            }
        }
        entries.add(new WeakEntry(new WeakReference(image), extras));
    }

    /** Drops the entries whose image was collected, and keys left with none. */
    public void cleanUp() {
        Iterator keys = this.map.values().iterator();
        while (keys.hasNext()) {
            ArrayList entries = (ArrayList) keys.next();
            entries.removeIf(entry -> ((WeakEntry) entry).ref.get() == null);
            if (entries.isEmpty()) {
                keys.remove();
            }
        }
    }
}
