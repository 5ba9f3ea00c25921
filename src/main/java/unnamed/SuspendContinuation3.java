/*
 * Continuation for ComponentManager.uploadComponent. On resumption it stores the result, sets the
 * top bit of stateFlags and calls uploadComponent again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ChainedContinuation2 {
    public ComponentManager delegate;
    public Object result;
    public final ComponentManager owner;
    public int stateFlags;

    public SuspendContinuation3(ComponentManager componentManager, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = componentManager;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) throws ApiErrorException {
        this.result = obj;
        // Only the sign bit is set; the lower bits of stateFlags are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.uploadComponent(null, null, this);
    }
}
