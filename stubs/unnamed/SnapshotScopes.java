// Stands in for Compose's Snapshot.withoutReadObservation pieces under the name SnapshotScopes (see SnapshotUtils): the current snapshot, one made current that reports no reads, and the restore of the previous one.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotScopes {
    private SnapshotScopes() {
    }

    public static Snapshot currentSnapshot() {
        return SnapshotUtils.current();
    }

    public static Snapshot takeMutableSnapshot(Snapshot snapshot) {
        return SnapshotUtils.makeCurrentNonObservable(snapshot);
    }

    public static void restoreSnapshot(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver);
    }
}
