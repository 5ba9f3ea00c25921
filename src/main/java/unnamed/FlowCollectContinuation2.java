/*
 * Suspension frame for refresh on the owning store. On resume it saves the result, sets the sign
 * bit of flags and calls refresh again with itself, keeping collector between suspensions.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ChainedContinuation2 {

    public Lockable collector;
    public Object value;
    public int flags;
    public final MoviePilotSubscriptionStore owner;

    public FlowCollectContinuation2(MoviePilotSubscriptionStore owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
