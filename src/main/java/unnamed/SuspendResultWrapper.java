/*
 * Suspension frame for the owner's loadBadgeConfig. On resume it saves the result, sets the sign
 * bit of flags and calls loadBadgeConfig again with null and itself, keeping list between
 * suspensions.
 */
package unnamed;

import java.util.List;

public final class SuspendResultWrapper extends ChainedContinuation2 {

    public List list;
    public Object value;
    public int flags;
    public final SuspendDispatcher owner;

    public SuspendResultWrapper(SuspendDispatcher owner, ResumableCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return owner.loadBadgeConfig(null, this);
    }
}
