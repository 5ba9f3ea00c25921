/*
 * Resumption frame for StepOwner.runStep. Its fields keep the step, request, response and job
 * element across suspensions. resume stores the resumed value, sets the sign bit of state to mark
 * the frame as resumed, and re-enters runStep with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends ChainedContinuation2 {
    public StepOwner step;
    public Collector request;
    public StepResponse response;

    public JobElement result;
    public Object resultValue;

    public int state;
    public final StepOwner owner;

    public SuspendContinuation2(StepOwner owner, ResumableCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.resultValue = obj;
        this.state |= Integer.MIN_VALUE;
        // Reports whatever runStep returned, suspended or a completed result.
        return StepOwner.runStep(this.owner, null, this);
    }
}
