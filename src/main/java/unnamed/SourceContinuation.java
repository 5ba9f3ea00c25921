/*
 * Carries a suspended ControllerHolder.load call. invokeSuspend saves the resumed value, sets the
 * label's sign bit to mark the resumption, and re-enters load with itself.
 */
package unnamed;

public final class SourceContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ControllerHolder owner;

    public SourceContinuation(ControllerHolder holder, Continuation2 continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ControllerHolder.load(this.owner, this);
    }
}
