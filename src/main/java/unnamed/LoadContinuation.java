/*
 * Keeps the locals of PlaybackViewModel.S across suspension points. invokeSuspend saves the
 * resumed result, sets the top bit of label, and calls S again with this object, passing null and
 * zero for the other arguments.
 */
package unnamed;

public final class LoadContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public CacheState state;
    public LoadedItem loadResult;
    public PlaybackLogStore source;
    public String key;
    public long offset;
    public long length;
    public final PlaybackViewModel owner;

    public LoadContinuation(PlaybackViewModel owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.S(null, 0L, 0L, null, null, this);
    }
}
