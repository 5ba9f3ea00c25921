package unnamed;

/**
 * Holds the suspended state for MediaUiHelper.runAnimation. Resumption records the result, sets
 * the top bit of label and calls runAnimation again with null and zero arguments, passing itself
 * as the continuation.
 */
public final class FetchContinuation4 extends ChainedContinuation2 {
    public AnimatableValue dataSource;
    public AnimationCache cache;
    public Callback callback;
    public StateRef ref;
    public Object result;
    public int label;

    public FetchContinuation4(nz0 continuation) {
        super(continuation);
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaUiHelper.runAnimation(null, null, 0L, null, this);
    }
}
