/*
 * Saved state for a suspended call to TmdbRecommendationSource.loadOnce. On resumption it records
 * the result and calls loadOnce again, passing this object.
 */
package unnamed;

public final class SuspendContinuation11 extends ChainedContinuation2 {
    public Object result;
    public String savedText;
    public final TmdbRecommendationSource host;
    public EventHub owner;
    public int retryCount;

    public SuspendContinuation11(TmdbRecommendationSource tmdbRecommendationSource, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.host = tmdbRecommendationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.retryCount;
        // Sets the sign bit while keeping the low bits, so 2 becomes 0x80000002.
        this.retryCount = i | Integer.MIN_VALUE;
        return this.host.loadOnce(null, null, null, this);
    }
}
