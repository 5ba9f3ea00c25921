/*
 * A continuation that holds the result and state for ShaderDispatch.dispatch.
 */
package unnamed;

public final class YxContinuation extends oz0 {
    public Object result;
    public int state;
    public final ShaderDispatch owner;

    public YxContinuation(ShaderDispatch dispatch, nz0 continuation) {
        super(continuation);
        this.owner = dispatch;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
