/*
 * Continuation for StateDispatcher2.invoke. invokeSuspend stores the resume value, sets the sign
 * bit of label while keeping its lower bits, and calls owner.invoke with null and itself.
 */
package unnamed;

public final class DispatcherSuspendState extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 owner;

    public DispatcherSuspendState(StateDispatcher2 stateDispatcher2, ResumableCallback completion) {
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
