/*
 * Resume frame for CacheRequest.continueWith. Resuming stores the result, sets bit 31 of
 * signalBits, and calls continueWith again with null and this frame. pageIndex, count, flags and
 * stepState are not touched here.
 */
package unnamed;

public final class SuspendContinuation extends ChainedContinuation2 {
    public final CacheRequest owner;
    public Object result;
    public int signalBits;
    public int pageIndex;
    public int count;
    public int flags;
    public StepState stepState;

    public SuspendContinuation(CacheRequest owner, ChainedContinuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiErrorException {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits of
        // signalBits.
        this.signalBits |= Integer.MIN_VALUE;
        return owner.continueWith(null, this);
    }
}
