// Stands in for Compose's SnapshotKt under the app's name SnapshotSupport (one class: see SnapshotKt).
package unnamed;

public final class SnapshotSupport extends SnapshotKt {
    private SnapshotSupport() {
    }
}
