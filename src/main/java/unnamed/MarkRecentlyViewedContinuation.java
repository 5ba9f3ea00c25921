/*
 * Carries a suspended CachedMediaRepository.markRecentlyViewed call, with fields for an identity
 * and a record. invokeSuspend stores the resumed value, sets the label's sign bit, and re-enters
 * the method with a null first argument.
 */
package unnamed;

public final class MarkRecentlyViewedContinuation extends Continuation2 {
    public MediaIdentity identity;
    public ViewRecord record;
    public Object result;
    public int label;
    public final CachedMediaRepository owner;

    public MarkRecentlyViewedContinuation(CachedMediaRepository repository, Continuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markRecentlyViewed(null, this);
    }
}
