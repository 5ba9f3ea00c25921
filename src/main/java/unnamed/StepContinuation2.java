package unnamed;

/**
 * Continuation state for a suspended PlaybackController.applyMpvSettings call.
 */
public final class StepContinuation2 extends ChainedContinuation2 {
    public Object value;

    public final PlaybackController owner;

    public int label;

    public PlaybackSession session;

    /**
     * first and second keep player states across a suspension, so they survive until the call
     * resumes.
     */
    public PlayerState2 first;

    public PlayerState2 second;

    public StepContinuation2(final PlaybackController owner, final ChainedContinuation2 parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // The sign bit marks this frame as resumed.
        this.label |= 0x80000000;
        // Re-enters applyMpvSettings with null arguments, so state is read back from this frame.
        return PlaybackController.applyMpvSettings(this.owner, null, null, null, this);
    }
}
