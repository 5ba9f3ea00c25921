/*
 * Keeps Frame.execute's locals across suspensions. Resuming stores the result, sets label's sign
 * bit to mark a resume, and re-enters execute, which reads its state from here instead of the null
 * arguments.
 */
package unnamed;

public final class RetryContinuation extends ChainedContinuation2 {
    public RetryScope scope;
    public RetryRequest request;
    public Object pendingValue;
    public RetryHandle handle;
    public RetryEntry entry;
    public int attempt;
    public Object result;
    public int label;
    public final Frame owner;

    public RetryContinuation(Frame frame, ChainedContinuation2 completion) {
        super(completion);
        this.owner = frame;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
