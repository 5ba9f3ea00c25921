/*
 * Holds spilled state and a result for ScopeRegistry.continueSuspend; on resume it stores the
 * result, sets the top bit of stateBits and re-enters that method with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ChainedContinuation2 {
    public SpilledValue spilled;
    public Object result;
    public int stateBits;
    public final ScopeRegistry outer;

    public SuspendContinuation4(ScopeRegistry outer, ChainedContinuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the lower bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return ScopeRegistry.continueSuspend(this.outer, this);
    }
}
