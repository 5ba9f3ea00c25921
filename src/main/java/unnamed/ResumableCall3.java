/*
 * Continuation for SuspendDispatcher: resume stores the result, sets the top bit of resumeState
 * and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

public final class ResumableCall3 extends ChainedContinuation2 {

    public Object result;
    public int resumeState;
    public final SuspendDispatcher owner;

    public ResumableCall3(SuspendDispatcher owner, ResumableCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        resumeState |= 0x80000000;
        return owner.invoke(null, this);
    }
}
