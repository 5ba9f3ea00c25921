/*
 * Continuation used by withIoLock. On resume it stores the result, marks state and calls
 * withIoLock again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ChainedContinuation2 {
    public Lockable collector;
    public IoToken token;
    public Object value;
    public final EnhancementRepository owner;
    public int state;

    public ResumableContinuation(EnhancementRepository enhancementRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = enhancementRepository;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        // Sets the sign bit and keeps the lower bits, so the earlier state value survives
        // alongside the mark.
        this.state |= Integer.MIN_VALUE;
        return this.owner.withIoLock(null, this);
    }
}
