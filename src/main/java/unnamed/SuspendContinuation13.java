/*
 * Resume frame for MediaUiHelper.animateFloat. It stores the result, flags label, and re-enters
 * animateFloat with null, 0.0 and itself.
 */
package unnamed;

public final class SuspendContinuation13 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public ElapsedHolder source;

    public SuspendContinuation13(ResumableCallback resumableCallback) {
        super(resumableCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return MediaUiHelper.animateFloat(null, 0.0F, this);
    }
}
