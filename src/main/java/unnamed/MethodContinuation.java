package unnamed;

/**
 * Continuation state for a suspended EmbyMediaRepository.reportPlaybackProgress call.
 */
public final class MethodContinuation extends ChainedContinuation2 {
    public Object value;

    public final EmbyMediaRepository owner;

    public int label;

    public MethodContinuation(final EmbyMediaRepository owner, final ChainedContinuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // The sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        // Re-enters reportPlaybackProgress with null arguments. On resume the real state comes
        // from this frame, matched by label.
        return EmbyMediaRepository.reportPlaybackProgress(this.owner, null, null, this);
    }
}
