/*
 * Continuation that, when resumed, records the result and calls the owning Reader's read again
 * with itself.
 */
package unnamed;

public final class RetryingContinuation2
extends ChainedContinuation2 {
    public boolean isInitialized;
    public SourceHolder dataSource;
    public Object result;
    public int label;
    public final Reader owner;

    public RetryingContinuation2(Reader reader, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit in label marks a resumed call for read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(false, this);
    }
}
