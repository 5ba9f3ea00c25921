/*
 * Saved state for resuming a suspendable body: each resume stores the incoming result, flags the
 * state and runs the owning body again, with this object passed back in.
 */
package unnamed;

public final class ResumableState extends ChainedContinuation2 {
    public Object result;
    public int state;
    public final SuspendBody owner;
    public Frame pendingFrame;

    public ResumableState(SuspendBody suspendBody, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = suspendBody;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so state is negative after any resume.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
