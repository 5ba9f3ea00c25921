package unnamed;

/**
 * Continuation state for a suspended {@link SuspendTask} call.
 */
public final class ResumeContinuation7 extends ChainedContinuation2 {

    public Object result;

    public final SuspendTask owner;

    public int label;

    public Holder callState;

    public ResumeContinuation7(final SuspendTask owner, final ChainedContinuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        // Re-enters execute with this same frame, so it continues from the saved label instead of
        // starting over.
        return this.owner.execute(this);
    }
}
