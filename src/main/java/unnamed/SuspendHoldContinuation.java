/*
 * Resumable frame for StateDispatcher2.hold: on resume it keeps the result, sets the top bit of
 * label, and calls hold again with itself.
 */
package unnamed;

public final class SuspendHoldContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 delegate;

    public SuspendHoldContinuation(StateDispatcher2 delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.hold(null, this);
    }
}
