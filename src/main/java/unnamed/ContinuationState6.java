/*
 * Holds the saved locals and resume label of a suspending CacheStore.load call, so the call can
 * continue from where it paused.
 */
package unnamed;

public final class ContinuationState6 extends Continuation2 {
    public final CacheStore owner;
    public CacheStore savedSpec;
    public CacheEntry step;
    public long startTime;
    public Object result;
    public int label;

    public ContinuationState6(CacheStore cacheStore, Continuation2 continuation) {
        super(continuation);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so load receives this same state
        // object back rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return CacheStore.load(this.owner, null, 0L, this);
    }
}
