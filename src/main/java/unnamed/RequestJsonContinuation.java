/*
 * Resume state for TmdbRecommendationSource.requestJson. Besides result and label, it has fields
 * for endpoint, player state, query, TTL, timestamp and a force-refresh flag. invokeSuspend only
 * stores the resumed value, sets label's sign bit and calls requestJson with itself, passing null,
 * null, 0L and false for the other arguments.
 */
package unnamed;

public final class RequestJsonContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final TmdbRecommendationSource source;
    public String endpoint;
    public PlayerState playerState;
    public String query;
    public long ttlMillis;
    public long timestamp;
    public boolean forceRefresh;

    public RequestJsonContinuation(TmdbRecommendationSource source, ChainedContinuation2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.source.requestJson(null, null, 0L, false, this);
    }
}
