/*
 * Continuation frame for StateDispatcher2.invoke. resume keeps the value in result, sets label's
 * top bit, and calls machine.invoke with null and this frame.
 */
package unnamed;

public final class RunStepCont23 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 machine;

    public RunStepCont23(StateDispatcher2 dispatchStack, ResumableCallback continuationImpl) {
        super(continuationImpl);
        machine = dispatchStack;
    }

    @Override
    public final Object resume(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return machine.invoke(null, this);
    }
}
