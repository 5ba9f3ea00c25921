/*
 * Resumption step for DensityScopeImpl.runWithTimeoutOrNull: it stores the delivered result, marks
 * label, and calls the same method again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation5 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final DensityScopeImpl coroutine;

    public SuspendCallContinuation5(DensityScopeImpl c, ChainedContinuation2 prompt) {
        super(prompt);
        this.coroutine = c;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit of label while keeping its lower bits, so
        // the re-entered method can tell it is resuming this continuation.
        this.label = this.label | -2147483648;
        return this.coroutine.runWithTimeoutOrNull(0L, null, this);
    }
}
