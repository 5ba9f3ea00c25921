/*
 * Continuation frame for a suspending call to runWithTimeout on the owner. On resumption it stores
 * the result, sets the top bit of label and calls runWithTimeout again with itself.
 */
package unnamed;

public final class RetryContinuation3 extends ChainedContinuation2 {
    public ActiveJob lock;
    public Object result;
    public final CoroutineScope3 owner;
    public int label;

    public RetryContinuation3(CoroutineScope3 owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low state bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithTimeout(0L, null, this);
    }
}
