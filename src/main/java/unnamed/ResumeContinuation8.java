/*
 * Continuation frame for FlowProducer.produce. It stores the resumed value in result, then calls
 * produce again with a null first argument and itself, so produce can continue from the state kept
 * in label.
 */
package unnamed;

public final class ResumeContinuation8 extends ChainedContinuation2 {

    public Object result;
    public int label;
    public final FlowProducer owner;

    public ResumeContinuation8(FlowProducer producer, Continuation continuation) {
        super(continuation);
        this.owner = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.produce(null, this);
    }
}
