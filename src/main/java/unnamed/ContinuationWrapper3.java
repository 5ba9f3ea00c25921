/*
 * Coroutine state for a suspending call on SuspendingOwner. On resume it stores the result, sets
 * the sign bit of label and re-enters owner.runSuspend with itself, so the owner continues from
 * its saved label.
 */
package unnamed;

public final class ContinuationWrapper3 extends ChainedContinuation2 {
    public int label;
    public Object result;
    public PendingHolder pending;
    public final SuspendingOwner owner;

    public ContinuationWrapper3(SuspendingOwner suspendingOwner, ChainedContinuation2 completion) {
        super(completion);
        owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object runSuspend = owner.runSuspend(null, this);
        return runSuspend;
    }
}
