// Stands in for Compose's SnapshotMutableFloatStateImpl.FloatStateStateRecord: the float of a float state in one snapshot.
package unnamed;

public final class FloatStateRecord extends StateRecord {
    public float value;

    public FloatStateRecord(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void copyFrom(StateRecord record) {
        value = ((FloatStateRecord) record).value;
    }

    @Override
    public StateRecord copyAt(long snapshotId) {
        return new FloatStateRecord(snapshotId, value);
    }
}
