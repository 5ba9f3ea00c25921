// Stands in for androidx.activity's ActivityResultRegistry under the name ObservableStore: request codes and keys both ways, the callbacks by key, the keys launched and waiting for a result, and the results that came with no callback to take them (raw in a Bundle, parsed in a map). ObjectRunnable kind 3 names the same maps keys, entries, waiting, pending and values.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObservableStore {
    public final Map requestCodeToKey = new LinkedHashMap();
    public final Map keyToRequestCode = new LinkedHashMap();
    /** The callback and contract of each registered key (ConfigPair). */
    public final Map keyToCallback = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    /** The lifecycle observers of keys registered with a lifecycle owner. */
    public final Map lifecycleContainers = new HashMap();

    public final Map keys = requestCodeToKey;
    public final Map entries = keyToCallback;
    public final ArrayList waiting = launchedKeys;
    public final Bundle pending = pendingResults;
    public final LinkedHashMap values = parsedPendingResults;
}
