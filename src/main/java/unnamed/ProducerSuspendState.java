/*
 * Continuation for FlowProducer.produce. invokeSuspend stores the resume value, sets the sign bit
 * of label while keeping its lower bits, and calls produce with null and itself.
 */
package unnamed;

public final class ProducerSuspendState extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final FlowProducer owner;

    public ProducerSuspendState(FlowProducer flowProducer, ResumableCallback completion) {
        super(completion);
        this.owner = flowProducer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(null, this);
    }
}
