// Stands in for Compose's SnapshotKt under the app's member names: each hands on to the served runtime's snapshot functions.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;

public class SnapshotKt {
    /** The lock that writable records are made under. */
    public static final Object SNAPSHOT_LOCK = androidx.compose.runtime.snapshots.SnapshotKt.getLock();
    public static final Object lock = SNAPSHOT_LOCK;

    public static Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot();
    }

    /** The record valid in the current snapshot, reported to the snapshot's read observer. */
    public static <T extends androidx.compose.runtime.snapshots.StateRecord> T readable(T record, StateObject state) {
        return androidx.compose.runtime.snapshots.SnapshotKt.readable(record, state);
    }

    /** The record valid in the current snapshot, with no read reported. */
    public static <T extends androidx.compose.runtime.snapshots.StateRecord> T current(T record) {
        return androidx.compose.runtime.snapshots.SnapshotKt.current(record);
    }

    public static <T extends androidx.compose.runtime.snapshots.StateRecord> T firstReadable(T record) {
        return current(record);
    }

    /** The record to overwrite in the snapshot (made from candidate when the snapshot has none of its own); call under the lock. */
    public static <T extends androidx.compose.runtime.snapshots.StateRecord> T overwritableRecord(T record, StateObject state, Snapshot snapshot, T candidate) {
        return androidx.compose.runtime.snapshots.SnapshotKt.overwritableRecord(record, state, snapshot, candidate);
    }

    public static <T extends androidx.compose.runtime.snapshots.StateRecord> T writableRecord(T record, StateObject state, Snapshot snapshot, T candidate) {
        return overwritableRecord(record, state, snapshot, candidate);
    }

    /** Reports the write to the snapshot's write observer. */
    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        androidx.compose.runtime.snapshots.SnapshotKt.notifyWrite(snapshot, state);
    }
}
