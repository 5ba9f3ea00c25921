// Stands in for Compose's StateObjectImpl under the name StateObjectBase: a state object whose records are the app's StateRecord.
package unnamed;

public abstract class StateObjectBase implements androidx.compose.runtime.snapshots.StateObject {
    public abstract StateRecord firstRecord();

    public abstract void prependRecord(StateRecord value);

    /** The record to keep when two snapshots wrote the state, or null when their writes conflict. */
    public abstract StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord getFirstStateRecord() {
        return firstRecord();
    }

    @Override
    public final void prependStateRecord(androidx.compose.runtime.snapshots.StateRecord value) {
        prependRecord((StateRecord) value);
    }

    @Override
    public final androidx.compose.runtime.snapshots.StateRecord mergeRecords(androidx.compose.runtime.snapshots.StateRecord previous,
            androidx.compose.runtime.snapshots.StateRecord current, androidx.compose.runtime.snapshots.StateRecord applied) {
        return mergeRecords((StateRecord) previous, (StateRecord) current, (StateRecord) applied);
    }
}
