/*
 * Continuation frame for SubscriptionStore.restoreSession. resume stores the value, sets the top
 * bit of label, and calls restoreSession on machine again with this frame. This class never writes
 * delegate or scope.
 */
package unnamed;

public final class StateMachineContinuation3 extends ChainedContinuation2 {
    public Lockable delegate;
    public SubscriptionStore scope;
    public Object result;
    public int label;
    public final SubscriptionStore machine;

    public StateMachineContinuation3(SubscriptionStore streamsViewModel, ChainedContinuation2 continuation) {
        super(continuation);
        machine = streamsViewModel;
    }

    @Override
    public final Object resume(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return machine.restoreSession(this);
    }
}
