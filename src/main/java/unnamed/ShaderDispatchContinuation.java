/*
 * Carries a suspended ShaderDispatch.dispatch call. invokeSuspend stores the resumed value, marks
 * the resumption in the label's sign bit, and calls dispatch again with null and itself.
 */
package unnamed;

public final class ShaderDispatchContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ShaderDispatch owner;

    public ShaderDispatchContinuation(ShaderDispatch shaderDispatch, nz0 continuation) {
        super(continuation);
        this.owner = shaderDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
