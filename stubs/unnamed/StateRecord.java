// Stands in for Compose's StateRecord under the app's names: a real snapshot record (copyFrom is assign, copyAt is create).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public abstract class StateRecord extends androidx.compose.runtime.snapshots.StateRecord {
    protected StateRecord(long snapshotId) {
        super(snapshotId);
    }

    /** Takes the value of the given record of the same kind. */
    public abstract void copyFrom(StateRecord record);

    /** A new record of the same kind and value for the given snapshot. */
    public abstract StateRecord copyAt(long snapshotId);

    @Override
    public final void assign(androidx.compose.runtime.snapshots.StateRecord value) {
        copyFrom((StateRecord) value);
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord create() {
        return copyAt(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord create(long snapshotId) {
        return copyAt(snapshotId);
    }
}
