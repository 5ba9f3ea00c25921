/*
 * Resume state for ChainedSuspendInvoker.invokeChain. invokeSuspend stores the incoming value,
 * sets the sign bit of label and calls invokeChain again with this continuation.
 */
package unnamed;

public final class ResumableCall2 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public Object savedValue;
    public SuspendAction savedCollector;
    public final ChainedSuspendInvoker owner;

    public ResumableCall2(ChainedSuspendInvoker chainedSuspendInvoker, ResumableCallback completion) {
        super(completion);
        this.owner = chainedSuspendInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In Kotlin's continuation convention, the set high bit marks this call as a resumption
        // rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeChain(null, this);
    }
}
