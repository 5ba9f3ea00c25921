/*
 * Holds the resume state of a suspending StateDispatcher2.invoke call. On resumption it stores the
 * delivered result and re-enters invoke with itself.
 */
package unnamed;

public final class ContinuationWrapper8 extends Continuation2 {
    public final StateDispatcher2 owner;

    public Object result;

    public int label;

    public ContinuationWrapper8(StateDispatcher2 stateDispatcher2, nz0 continuation) {
        super(continuation);
        this.owner = stateDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, which lets invoke tell this object apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
