/*
 * Carries a suspended producer.produce call. invokeSuspend stores the resumed value, sets the top
 * bit of label, and then calls produce again with this continuation.
 */
package unnamed;

public final class TaskContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final FlowProducer producer;

    public TaskContinuation(FlowProducer flowProducer, ResumableCallback resumableCallback) {
        super(resumableCallback);
        this.producer = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.producer.produce(null, this);
    }
}
