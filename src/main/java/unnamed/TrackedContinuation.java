/*
 * Continuation for PlaybackViewModel.prefetchNextEpisode with PendingItem and long fields for that
 * method; on resume it stores the result, sets the sign bit of labelBits and re-enters the method
 * with a null item and itself.
 */
package unnamed;

public final class TrackedContinuation extends ChainedContinuation2 {
    public PendingItem L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int labelBits;
    public final PlaybackViewModel this$0;

    public TrackedContinuation(PlaybackViewModel playbackViewModel, ChainedContinuation2 completion) {
        super(completion);
        this.this$0 = playbackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.prefetchNextEpisode(null, this);
    }
}
