// Stands in for Compose's SnapshotMutableLongStateImpl.LongStateStateRecord: the long of a long state in one snapshot.
package unnamed;

public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void copyFrom(StateRecord record) {
        value = ((LongStateRecord) record).value;
    }

    @Override
    public StateRecord copyAt(long snapshotId) {
        return new LongStateRecord(snapshotId, value);
    }
}
