/*
 * Suspension frame for a reportPlaybackStopped call: it keeps the owning repository and the
 * resumed result. When resumed, it sets the high bit of labelBits and re-enters
 * reportPlaybackStopped with itself.
 */
package unnamed;

// Continuation for EmbyMediaRepository.reportPlaybackStopped
public final class PlaybackContinuation2 extends Continuation2 {
    public final EmbyMediaRepository owner;
    public int labelBits;
    public Object value;

    public PlaybackContinuation2(EmbyMediaRepository owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return EmbyMediaRepository.reportPlaybackStopped(this.owner, null, 0L, this);
    }
}
