// Stands in for Compose's Snapshot.withoutReadObservation pieces under the name TraceSection (see SnapshotUtils): the current
// snapshot, its read observer, and making it current without observation and back.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class TraceSection {
    private TraceSection() {
    }

    public static Snapshot currentSnapshot() {
        return SnapshotUtils.current();
    }

    public static Function1 readObserverOf(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        return SnapshotUtils.makeCurrentNonObservable(snapshot);
    }

    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Function1 observer) {
        SnapshotUtils.restoreNonObservable(snapshot, previous, observer);
    }
}
