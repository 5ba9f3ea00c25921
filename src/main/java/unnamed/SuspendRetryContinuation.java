/*
 * Continuation that records the resumed value and re-enters its owner's load call.
 */
package unnamed;

public final class SuspendRetryContinuation extends ChainedContinuation2 {

    public final CacheRequest owner;
    public Object result;
    public int label;

    public SuspendRetryContinuation(CacheRequest owner, ChainedContinuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object runStep(Object result) throws ApiErrorException {
        // Stores the resumed value and sets the sign bit of label, then calls owner.load again
        // with this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
