/*
 * Continuation state for AsyncOperation.a: invokeSuspend records the resumed value, sets the top
 * bit of resumeState, and calls a again with null and this object.
 */
package unnamed;

public final class ResultContinuation extends ChainedContinuation2 {
    public Object resumeValue;
    public int resumeState;
    public final AsyncOperation owner;

    public ResultContinuation(AsyncOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
