/*
 * Suspension state for ServerContentSource.recordView. resumeWith stores the result, sets the sign
 * bit of state, and calls recordView again with null, false and this continuation.
 */
package unnamed;

public final class ResumableContinuation7 extends ChainedContinuation2 {
    public final ServerContentSource owner;
    public Object result;
    public int state;
    public boolean resumed;
    public MediaIdentity scope;

    public ResumableContinuation7(ServerContentSource owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.recordView(null, false, this);
    }
}
