/*
 * Resumable frame for ShaderDispatch.run: on resume it keeps the result, sets the top bit of
 * label, and calls run again with itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final ShaderDispatch delegate;

    public SuspendCallContinuation2(ShaderDispatch delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.run(null, this);
    }
}
