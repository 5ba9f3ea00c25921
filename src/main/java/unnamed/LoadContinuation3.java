/*
 * Continuation that, when resumed, stores the input, sets the high bit of label and re-enters
 * PlayerUiUtils.Hooks with null for the first four arguments and itself as the last. Its other
 * fields keep values across suspensions.
 */
package unnamed;

public final class LoadContinuation3 extends ChainedContinuation2 {
    public Object savedValue;
    public CoroutineContextHolder contextHolder;
    public Object savedArgument;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= 0x80000000;
        return PlayerUiUtils.Hooks(null, null, null, null, this);
    }

    public LoadContinuation3(ResumableCallback completion) {
        super(completion);
    }
}
