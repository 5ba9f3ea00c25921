// Stands in for Compose's SnapshotKt under the app's name SnapshotOps (one class: see SnapshotKt).
package unnamed;

public final class SnapshotOps extends SnapshotKt {
    private SnapshotOps() {
    }
}
