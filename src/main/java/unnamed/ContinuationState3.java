package unnamed;

/**
 * Continuation state for a suspended ApiClientBase.fetch call.
 */
public final class ContinuationState3 extends ChainedContinuation2 {
    public Lockable request;

    public ImageOptions result;

    public String name;

    public Object value;

    public final ApiClientBase owner;

    public int label;

    public ContinuationState3(final ApiClientBase owner, final ChainedContinuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // The sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        // Re-enters fetch with a null request, so request, result and name are read back from this
        // frame.
        return this.owner.fetch(null, this);
    }
}
