/*
 * Holds the state of a suspended CacheStore3.refreshStatistics call. Resuming stores the result,
 * sets the sign bit of label and calls refreshStatistics again with this object.
 */
package unnamed;

public final class ContinuationResumer extends Continuation2 {
    public Lockable savedState;
    public int label;
    public Object result;
    public final CacheStore3 owner;

    public ContinuationResumer(CacheStore3 cacheStore3, Continuation2 continuation) {
        super(continuation);
        this.owner = cacheStore3;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshStatistics(this);
    }
}
