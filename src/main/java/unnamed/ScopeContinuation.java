package unnamed;

/**
 * Holds the state of CacheRequest.acquire across a suspension. label records where to resume.
 */
public final class ScopeContinuation extends ChainedContinuation2 {
    public Lockable result;
    public final CacheRequest scope;
    public Object value;
    public int label;

    public ScopeContinuation(CacheRequest request, ChainedContinuation2 completion) {
        super(completion);
        this.scope = request;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.value = outcome;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        return this.scope.acquire(this);
    }
}
