/*
 * Resume state for Delay.awaitDelay: stores the resumed value, sets label's sign bit and re-calls
 * awaitDelay with itself.
 */
package unnamed;

public final class ContinuationState extends ChainedContinuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return Delay.awaitDelay(null, this);
    }

    public ContinuationState(ResumableCallback completion) {
        super(completion);
    }
}
