/*
 * Suspension frame for ServerContentSource.fetchDetails: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls fetchDetails again with a null first argument and this
 * frame.
 */
package unnamed;

public final class ContinuationState4 extends ChainedContinuation2 {
    public MediaIdentity cursor;
    public Object firstValue;
    public Object secondValue;
    public int label;
    public final ServerContentSource owner;

    public ContinuationState4(ServerContentSource owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object secondValue) {
        this.secondValue = secondValue;
        label |= 0x80000000;
        return owner.fetchDetails(null, this);
    }
}
