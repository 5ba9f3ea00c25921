/*
 * Keeps the resume state of a suspended produce call on a flow producer. Resuming stores the
 * result, sets the label's sign bit and calls produce again with this continuation.
 */
package unnamed;

public final class CallbackContinuation extends ChainedContinuation2 {
    public final FlowProducer scheduler;
    public Object result;
    public int label;

    public CallbackContinuation(FlowProducer flowProducer, ResumableCallback<Object> resumableCallback) {
        super(resumableCallback);
        this.scheduler = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.produce(null, this);
    }
}
