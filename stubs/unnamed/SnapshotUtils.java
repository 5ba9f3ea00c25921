// Stands in for Compose's Snapshot.withoutReadObservation pieces under the name SnapshotUtils, on the served runtime's snapshots
// (the callers' StateSnapshot is androidx.compose.runtime.snapshots.Snapshot, which can't be extended).
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    /** The snapshot of this thread, or null outside any. */
    public static Snapshot current() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes a snapshot current that reports no reads; gives what restoreNonObservable puts back. */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }

    /** The snapshot's read observer (Kotlin callers can't read it: internal to the runtime). */
    public static Function1 readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }
}
