/*
 * Continuation object for CachedMediaRepository.refreshIfNeeded, keeping a list, the resume result
 * and a label between suspensions. invokeSuspend stores the result, sets the sign bit of label
 * without touching its lower bits, and re-enters refreshIfNeeded with itself as the last argument.
 */
package unnamed;

import java.util.List;

public final class CachedRepositorySuspendState extends ChainedContinuation2 {
    public List items;
    public Object result;
    public int label;
    public final CachedMediaRepository owner;

    public CachedRepositorySuspendState(CachedMediaRepository cachedMediaRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = cachedMediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CachedMediaRepository.refreshIfNeeded(this.owner, null, null, this);
    }
}
