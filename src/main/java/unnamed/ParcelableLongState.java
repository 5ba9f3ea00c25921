/*
 * Snapshot-aware mutable long whose value lives in a chain of LongStateRecord entries: reads go
 * through SnapshotOps.readable, and writes go through overwritableRecord under SnapshotOps.lock,
 * followed by notifyWrite. Parcelling writes only the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ParcelableLongState extends StateObjectBase implements Parcelable, SnapshotMutableValue, ReadableState, MutableValueHolder {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new StateParcelCreator(8);
    public LongStateRecord record;

    public ParcelableLongState(long value) {
        Snapshot snapshot = SnapshotOps.currentSnapshot();
        LongStateRecord first = new LongStateRecord(snapshot.getId(), value);
        // Outside the global snapshot a second record keeps the value visible to the global snapshot.
        if (!(snapshot instanceof GlobalSnapshot)) {
            first.setNext$runtime(new LongStateRecord(1L, value));
        }
        this.record = first;
    }

    @Override
    public final StateRecord firstRecord() {
        return record;
    }

    /**
     * Concurrent writes merge only when both sides hold the same value; otherwise null marks the
     * conflict as not mergeable.
     */
    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        LongStateRecord currentRecord = (LongStateRecord) current;
        LongStateRecord appliedRecord = (LongStateRecord) applied;
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final EqualityPolicy getPolicy() {
        return EqualityPolicy.DEFAULT;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The given record becomes the head of the chain that firstRecord returns.
     */
    @Override
    public final void prependRecord(StateRecord value) {
        value.getClass();
        record = (LongStateRecord) value;
    }

    @Override
    public final Object getValue() {
        return getLongValue();
    }

    public final long getLongValue() {
        // readable picks the record valid in the current snapshot and reports the read to the
        // snapshot system.
        return ((LongStateRecord) SnapshotOps.readable(record, this)).value;
    }

    public final void setLongValue(long value) {
        LongStateRecord current = (LongStateRecord) SnapshotOps.current(this.record);
        // An equal value skips the write, so setting the same long again takes no lock and sends
        // no notification.
        if (current.value != value) {
            LongStateRecord first = this.record;
            Snapshot snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                ((LongStateRecord) SnapshotOps.overwritableRecord(first, this, snapshot, current)).value = value;
            }
            // The write notification is sent after the lock has been released.
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed by longValue, so 2.9 stores 2.
        setLongValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) SnapshotOps.current(record)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the long visible in the current snapshot is written, not the record chain.
        parcel.writeLong(getLongValue());
    }
}
