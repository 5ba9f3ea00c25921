/*
 * Continuation for StateDispatcher2: on resume it saves the result, sets the top bit of labelFlags
 * and calls owner.invoke(null, this) again.
 */
package unnamed;

public final class SuspendContinuation10 extends ChainedContinuation2 {
    public final StateDispatcher2 owner;
    public Object result;
    public int labelFlags;

    public SuspendContinuation10(StateDispatcher2 owner, ResumableCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
