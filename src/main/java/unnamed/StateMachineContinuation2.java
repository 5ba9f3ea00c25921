/*
 * Continuation object for ListOwner.process: when resumed it stores the incoming result, sets the
 * sign bit of label, and calls process again with itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation2 extends ChainedContinuation2 {
    public Callback callback;
    public ClockImpl clock;
    public Lockable lock;
    public Object result;
    public int label;
    public final ListOwner owner;

    public StateMachineContinuation2(ListOwner listOwner, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = listOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits unchanged; for example label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
