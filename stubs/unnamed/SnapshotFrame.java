// Stands in for Compose's Snapshot under the name SnapshotFrame: a served runtime snapshot (which can't be extended) as its callers hold it.
package unnamed;

public final class SnapshotFrame {
    public final androidx.compose.runtime.snapshots.Snapshot snapshot;

    public SnapshotFrame(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The snapshot's read observer, as a Callback. */
    public Callback readObserver() {
        kotlin.jvm.functions.Function1 observer = SnapshotUtils.readObserver(snapshot);
        return observer == null ? null : (Callback) observer::invoke;
    }
}
