/*
 * Snapshot-backed mutable state that can be written to a Parcel. The value lives in a chain of
 * TimedValueNode records headed by stateRecord. Reads go through the current snapshot, while
 * writes obtain a writable record under the snapshot lock and then notify the snapshot. The policy
 * decides both when a write is skipped and how conflicting changes merge. writeToParcel stores the
 * value, followed by an int naming one of three known policies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

public final class ParcelableMutableState extends FlaggedBase implements Parcelable, Parcelable2 {

    public static final Parcelable.Creator<ParcelableMutableState> CREATOR;

    /**
     * Head of the record chain; prependStateRecord replaces it with the record it is given.
     */
    public TimedValueNode stateRecord;

    public final Clock policy;

    public ParcelableMutableState(Object value, Clock policy) {
        this.policy = policy;
        final Snapshot snapshot = SnapshotKt.currentSnapshot();
        TimedValueNode record = new TimedValueNode(snapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 is chained after the first. This
        // gives snapshots that cannot see the creating one a record holding the initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            TimedValueNode initialRecord = new TimedValueNode(1L, value);
            record.setNext$runtime(initialRecord);
        }
        this.stateRecord = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        TimedValueNode previousRecord = (TimedValueNode) previous;
        TimedValueNode currentRecord = (TimedValueNode) current;
        TimedValueNode appliedRecord = (TimedValueNode) applied;
        final Object currentValue = currentRecord.payload;
        final Object appliedValue = appliedRecord.payload;
        // When the policy deems the current and applied values equivalent, current is kept.
        // Otherwise null is returned, leaving the conflict unmerged.
        final boolean areEqual = policy.equivalent(currentValue, appliedValue);
        int keepCurrent = areEqual ? 1 : 0;
        if (keepCurrent != 0) {
            return current;
        }
        return null;
    }

    @Override
    public final Clock getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        value.getClass();
        TimedValueNode newValue = (TimedValueNode) value;
        stateRecord = newValue;
    }

    @Override
    public final Object getValue() {
        // readable picks the record visible to the current snapshot, passing this state along with
        // the chain.
        final TimedValueNode stateRecord = (TimedValueNode) SnapshotKt.readable(this.stateRecord, this);
        final Object payload = stateRecord.payload;
        return payload;
    }

    @Override
    public final void setValue(Object value) {
        final TimedValueNode currentStateRecord = (TimedValueNode) SnapshotKt.firstReadable(this.stateRecord);
        // An equivalent value leaves the record untouched and sends no write notification.
        final boolean areEqual = policy.equivalent(currentStateRecord.payload, value);
        final boolean shouldUpdate = !areEqual;
        if (!shouldUpdate) {
            return;
        }
        final TimedValueNode sourceRecord = this.stateRecord;
        Snapshot snapshot;
        // The writable record is obtained and filled while holding SNAPSHOT_LOCK. Notification
        // happens only after the lock is released.
        synchronized (SnapshotKt.SNAPSHOT_LOCK) {
            final Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            final TimedValueNode writableRecord = (TimedValueNode) SnapshotKt.writableRecord(sourceRecord, this, currentSnapshot, currentStateRecord);
            snapshot = currentSnapshot;
            writableRecord.payload = value;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final String toString() {
        final TimedValueNode stateRecord = (TimedValueNode) SnapshotKt.firstReadable(this.stateRecord);
        final Object value = stateRecord.payload;
        final int hashCode = hashCode();
        return "MutableState(value=" + value + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value is written first, then a token: 0 for structural, 1 for referential, 2 for
        // never. Any other policy is reported through Errors.report, and no token is written.
        dest.writeValue(getValue());
        int policyToken = 0;
        final Clock currentPolicy = this.policy;
        if (MediaDetailsKt.nullSafeEquals(currentPolicy, Clock.STRUCTURAL)) {
            policyToken = 0;
        } else if (MediaDetailsKt.nullSafeEquals(currentPolicy, Clock.REFERENTIAL)) {
            policyToken = 1;
        } else if (MediaDetailsKt.nullSafeEquals(currentPolicy, Clock.NEVER)) {
            policyToken = 2;
        } else {
            String message = "Only known types of MutableState's SnapshotMutationPolicy are supported";
            Errors.report(message);
            return;
        }
        dest.writeInt(policyToken);
    }

    static {
        CREATOR = new ParcelableMutableStateCreator();
    }
}
