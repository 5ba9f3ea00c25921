/*
 * Carries a suspended PlaybackController.poll call, with room for a position and a duration.
 * invokeSuspend records the resumed value, marks the resumption in the label's sign bit, and calls
 * poll again with itself.
 */
package unnamed;

public final class PollPlaybackContinuation extends Continuation2 {
    public long position;
    public long duration;
    public Object result;
    public int label;
    public final PlaybackController owner;

    public PollPlaybackContinuation(PlaybackController controller, Continuation2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaybackController.poll(this.owner, this);
    }
}
