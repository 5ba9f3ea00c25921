/*
 * A float holder built on the Compose snapshot system that can also be written to a Parcel. Reads
 * go through readable and writes go through overwritableRecord under the snapshot lock, followed
 * by a write notification. Conflicting changes from two snapshots merge only when both sides hold
 * the same value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ParcelableFloatState extends FlaggedBase implements Parcelable, Parcelable2, ObservableValue, FlowProperty {
    /**
     * Creator used to rebuild instances from a Parcel; writeToParcel stores a single float for it.
     */
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelCreator(6);
    public FloatStateRecord stateRecord;

    public ParcelableFloatState(float value) {
        Snapshot snapshotCurrentSnapshot = SnapshotSupport.currentSnapshot();
        // The first record is tagged with the id of the snapshot active at construction.
        FloatStateRecord state = new FloatStateRecord(snapshotCurrentSnapshot.getId(), value);
        // Outside the global snapshot, a second record tagged with id 1 is chained after the first
        // with the same value.
        if (!(snapshotCurrentSnapshot instanceof GlobalSnapshot)) {
            state.setNext$runtime(new FloatStateRecord(1L, value));
        }
        this.stateRecord = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    /**
     * Returns current when both sides hold the same float; any other case returns null, so no
     * merged record is offered.
     */
    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatStateRecord currentRecord = (FloatStateRecord) current;
        FloatStateRecord appliedRecord = (FloatStateRecord) applied;
        return currentRecord.value == appliedRecord.value ? current : null;
    }

    @Override
    public final Clock2 getPolicy() {
        return Clock2.DEFAULT_POLICY;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // Throws NullPointerException on null before the record is stored.
        value.getClass();
        this.stateRecord = (FloatStateRecord) value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(getFloatValue());
    }

    @Override
    public final String toString() {
        // Uses current rather than readable, so building the text does not go through the read
        // path that getFloatValue uses.
        return "MutableFloatState(value=" + ((FloatStateRecord) SnapshotSupport.current(this.stateRecord)).value + ")@" + hashCode();
    }

    /**
     * Passing this lets the snapshot system record the read against this state object.
     */
    public final float getFloatValue() {
        return ((FloatStateRecord) SnapshotSupport.readable(this.stateRecord, this)).value;
    }

    public final void setFloatValue(float f) {
        FloatStateRecord floatStateRecord = (FloatStateRecord) SnapshotSupport.current(this.stateRecord);
        // Writing the same value again returns early, so no record is changed and no write is
        // reported.
        if (floatStateRecord.value == f) {
            return;
        }
        FloatStateRecord floatStateRecord2 = this.stateRecord;
        Snapshot snapshotCurrentSnapshot;
        // The record is found and written while the lock is held; notifyWrite runs only after the
        // lock is released.
        synchronized (SnapshotSupport.lock) {
            snapshotCurrentSnapshot = SnapshotSupport.currentSnapshot();
            ((FloatStateRecord) SnapshotSupport.overwritableRecord(floatStateRecord2, this, snapshotCurrentSnapshot, floatStateRecord)).value = f;
        }
        SnapshotSupport.notifyWrite(snapshotCurrentSnapshot, this);
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    /**
     * Accepts any Number and stores its float value; a non-Number throws ClassCastException.
     */
    @Override
    public final void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }
}
