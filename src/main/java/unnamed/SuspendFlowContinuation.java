/*
 * Holds the suspended state of owner.initializeMpv, and its fields keep values between
 * suspensions. invokeSuspend stores the resumed result, sets the top bit of label, and calls
 * initializeMpv again with null and this continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendFlowContinuation extends ChainedContinuation2 {
    public final MpvPlayerCore owner;
    public Holder upstream;
    public BoolRef current;
    public Holder collector;
    public Serializable value;
    public Throwable failure;
    public Boolean cancelled;
    public Object result;
    public int label;

    public SuspendFlowContinuation(MpvPlayerCore debridInitializationState, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        owner = debridInitializationState;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.initializeMpv(null, this);
    }
}
