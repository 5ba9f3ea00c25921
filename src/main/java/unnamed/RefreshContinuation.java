/*
 * Continuation frame for the owner's loadRecommendations call. invokeSuspend stores the resumed
 * result, sets the sign bit of flags, and calls loadRecommendations again with null and this
 * frame.
 */
package unnamed;

public final class RefreshContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public MediaIdentity request;
    public final TmdbRecommendationSource owner;

    public RefreshContinuation(TmdbRecommendationSource tmdbRecommendationSource, Continuation2 parent) {
        super(parent);
        this.owner = tmdbRecommendationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadRecommendations(null, this);
    }
}
