// Stands in for Compose's Snapshot.Companion pieces of withoutReadObservation under the name Snapshots (see SnapshotUtils).
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    /** The snapshot of this thread, or null outside any. */
    public static SnapshotFrame current() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotUtils.current();
        return snapshot == null ? null : new SnapshotFrame(snapshot);
    }

    /** Makes snapshot current without read observation; gives what restore puts back. */
    public static SnapshotFrame enterNonObservable(SnapshotFrame snapshot) {
        androidx.compose.runtime.snapshots.Snapshot previous = SnapshotUtils.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot);
        return previous == null ? null : new SnapshotFrame(previous);
    }

    public static void restore(SnapshotFrame snapshot, SnapshotFrame previous, kotlin.jvm.functions.Function1 readObserver) {
        SnapshotUtils.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, previous == null ? null : previous.snapshot, readObserver);
    }
}
