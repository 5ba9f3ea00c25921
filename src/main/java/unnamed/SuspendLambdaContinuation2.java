/*
 * Resumption state for owner.getHubItems. invokeSuspend saves the result, sets the top bit of
 * flags, and re-enters getHubItems with null, two zeros and this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends ChainedContinuation2 {
    public final PlexLibrarySource owner;
    public int index;
    public String key;
    public int flags;
    public int stage;
    public Object result;

    public SuspendLambdaContinuation2(PlexLibrarySource claimPlexLibrarySource, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        owner = claimPlexLibrarySource;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return owner.getHubItems(null, 0, 0, this);
    }
}
