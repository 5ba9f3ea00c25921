/*
 * Keeps saved locals and the resumed result for getSeasonDetails. invokeSuspend records the value,
 * sets label's sign bit, and calls the method again with null arguments and this object.
 */
package unnamed;

public final class LoaderContinuation extends ChainedContinuation2 {
    public MediaKey L$0;
    public String L$1;
    public int label;
    public Object result;
    public final TmdbRecommendationSource owner;

    public LoaderContinuation(TmdbRecommendationSource tmdbRecommendationSource, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = tmdbRecommendationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSeasonDetails(null, null, this);
    }
}
