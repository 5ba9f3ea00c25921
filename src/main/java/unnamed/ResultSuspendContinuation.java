/*
 * Continuation that, when resumed, stores the result and calls owner.resolve again, passing null
 * and itself.
 */
package unnamed;

public final class ResultSuspendContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final ConfigSource owner;

    public ResultSuspendContinuation(ConfigSource configSource, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = configSource;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
