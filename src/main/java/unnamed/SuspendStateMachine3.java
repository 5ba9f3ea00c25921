/*
 * Suspension frame for PlaybackManager.syncLocal: invokeSuspend saves the resumed result, sets the
 * sign bit of label and calls syncLocal again with this frame and null arguments.
 */
package unnamed;

public final class SuspendStateMachine3 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final PlaybackManager owner;

    public SuspendStateMachine3(PlaybackManager owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.syncLocal(null, null, this);
    }
}
