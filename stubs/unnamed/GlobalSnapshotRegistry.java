// Stands in for Compose's snapshot globals (the lock and the global write observers) as the app's runtime copies name them.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class GlobalSnapshotRegistry {
    public static final Object lock = new Object();
    public static List writeObservers = Collections.emptyList();
    /** The id the next snapshot taken through these globals gets (ActionCallback kind 12). */
    public static long nextId = 1;

    private GlobalSnapshotRegistry() {
    }

    /** advanceGlobalSnapshot: the global snapshot's changes are applied and their observers told (on the served runtime). */
    public static void advanceGlobalSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
