/*
 * Keeps the resume state of a suspended readCachedSkipTimes call on the enhancement repository.
 * Resuming stores the result, sets the label's sign bit and calls readCachedSkipTimes again with
 * this continuation. Between steps it also holds the started flag and a collector.
 */
package unnamed;

public final class SuspendCheckContinuation extends ChainedContinuation2 {
    public boolean started;
    public MediaItem collector;
    public final EnhancementRepository source;
    public Object result;
    public int label;

    public SuspendCheckContinuation(EnhancementRepository enhancementRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.source = enhancementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.readCachedSkipTimes(null, false, this);
    }
}
