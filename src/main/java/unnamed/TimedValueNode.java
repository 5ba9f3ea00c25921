/*
 * A state record that carries one payload. copyAt makes a record for the given id with the same
 * payload, and copyFrom takes over another record's payload.
 */
package unnamed;

public final class TimedValueNode extends StateRecord {
    public Object payload;

    public TimedValueNode(long j, Object obj) {
        super(j);
        this.payload = obj;
    }

    @Override // unnamed.StateRecord
    public final void copyFrom(StateRecord stateRecord) {
        // getClass throws a NullPointerException on a null record, and a record of any other type
        // fails the cast.
        stateRecord.getClass();
        this.payload = ((TimedValueNode) stateRecord).payload;
    }

    @Override // unnamed.StateRecord
    public final StateRecord copyAt(long j) {
        return new TimedValueNode(j, this.payload);
    }
}
