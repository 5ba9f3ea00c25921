/*
 * Continuation step that stores the resumed value, sets the sign bit of labelBits, and re-enters
 * owner.execute with itself as the continuation.
 */
package unnamed;

public final class SuspendStep extends ContinuationBase {
    public Object result;
    public int labelBits;
    public DeferredValue deferredResult;
    public ContinuationHandle continuation;
    public final SuspendOwner owner;

    public SuspendStep(SuspendOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
