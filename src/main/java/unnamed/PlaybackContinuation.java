/*
 * Resumption frame for MpvPlayerCore.takePrewarmedInstance. It stores the resumed value and
 * re-enters that method, passing itself.
 */
package unnamed;

public final class PlaybackContinuation extends ChainedContinuation2 {

    public Object result;
    public int state;
    public final MpvPlayerCore owner;

    public PlaybackContinuation(MpvPlayerCore player, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = player;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention of marking a frame as
        // resumed rather than freshly entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.takePrewarmedInstance(null, this);
    }
}
