/*
 * Continuation step that stores the resumed result, sets the sign bit of label while keeping its
 * lower 31 bits, and re-enters owner.invoke with null and itself to go on with the work.
 */
package unnamed;

public final class SuspendingContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 owner;

    public SuspendingContinuation(StateDispatcher2 stateDispatcher2, ResumableCallback completion) {
        super(completion);
        this.owner = stateDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
