/*
 * Holds a suspended call to QualityStore.drainPendingDownloads; resumeWith stores the resumed
 * value in result, sets the sign bit of flags, and calls that method again with this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ChainedContinuation2 {

    public final QualityStore owner;
    public int flags;
    public Session handler;
    public int index;
    public String tag;
    public Object result;
    public int state;

    public CoroutineContinuation(QualityStore qualityStore, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = qualityStore;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.drainPendingDownloads(null, this);
    }
}
