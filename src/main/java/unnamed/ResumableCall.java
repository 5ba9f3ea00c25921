/*
 * Resumption object for FlowProducer.collect: q saves the incoming value, sets the sign bit of
 * state and calls collect again, passing itself.
 */
package unnamed;

public final class ResumableCall extends oz0 {
    public final FlowProducer owner;
    public int state;
    public Object input;

    public ResumableCall(FlowProducer owner, nz0 call) {
        super(call);
        this.owner = owner;
    }

    @Override
    public final Object q(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
