/*
 * Keeps prepareEpisodeSeries' locals across suspensions. Resuming stores the result, sets label's
 * sign bit to mark a resume, and re-enters the method, which reads its state from here rather than
 * from the null arguments.
 */
package unnamed;

public final class GroupContinuation extends ChainedContinuation2 {
    public MediaEntry firstSource;
    public MediaEntry secondSource;
    public Season savedSource;
    public MediaEntry thirdSource;
    public int step;
    public Object result;
    public int label;
    public final PlaybackResolver owner;

    public GroupContinuation(PlaybackResolver playbackResolver, ChainedContinuation2 completion) {
        super(completion);
        this.owner = playbackResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareEpisodeSeries(null, null, this);
    }
}
