/*
 * Continuation frame for PlexLibrarySource.searchHubs: invokeSuspend keeps the resumed value, sets
 * the top bit of state and calls searchHubs again with 0, this frame and null.
 */
package unnamed;

public final class ResultContinuation4 extends ChainedContinuation2 {
    public int savedInt;
    public Object result;
    public int state;
    public final PlexLibrarySource owner;

    public ResultContinuation4(PlexLibrarySource owner, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.searchHubs(0, this, null);
    }
}
