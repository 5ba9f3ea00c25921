// Stands in for Compose's SnapshotMutableState that is a StateObject, under the name Parcelable2: its records are the app's StateRecord.
package unnamed;

public interface Parcelable2 extends SnapshotMutableValue, androidx.compose.runtime.snapshots.StateObject {
    @Override
    StateRecord getFirstStateRecord();

    void prependStateRecord(StateRecord value);

    /** The record to keep when two snapshots wrote the state, or null when their writes conflict. */
    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);

    @Override
    default void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        prependStateRecord((StateRecord) value);
    }

    @Override
    default androidx.compose.runtime.snapshots.StateRecord mergeRecords(androidx.compose.runtime.snapshots.StateRecord previous,
            androidx.compose.runtime.snapshots.StateRecord current, androidx.compose.runtime.snapshots.StateRecord applied) {
        return mergeRecords((StateRecord) previous, (StateRecord) current, (StateRecord) applied);
    }
}
