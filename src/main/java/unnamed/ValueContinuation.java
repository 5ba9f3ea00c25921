/*
 * On resume it stores the result in value, sets the sign bit of label, and calls
 * ResultHandler.handle again with two null arguments and itself.
 */
package unnamed;

public final class ValueContinuation extends ChainedContinuation2 {
    public int index;
    public Object value;
    public int label;
    public final ResultHandler handler;

    public ValueContinuation(ResultHandler handler, ChainedContinuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}
