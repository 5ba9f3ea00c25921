/*
 * Continuation for owner.loadWatchlistFlags: invokeSuspend stores the incoming result, sets the
 * sign bit of resultFlags and re-enters that method with this object, which also carries two shows
 * and two flags.
 */
package unnamed;

public final class SuspendContinuation14 extends ChainedContinuation2 {

    public final TraktSyncManager owner;
    public Object result;
    public int resultFlags;
    public int label;
    public SuspendContinuation14(TraktSyncManager traktSyncManager, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        owner = traktSyncManager;
    }

    public TraktShow firstFlow;
    public TraktShow secondFlow;
    public boolean flagOne;
    public boolean flagTwo;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.loadWatchlistFlags(null, false, this);
    }
}
