package unnamed;

public final class ResumeContinuation5 extends ChainedContinuation2 {
    public DensityScopeImpl densityScope;
    public Dispatcher2 dispatcher;
    public Object value;
    public int label;

    public ResumeContinuation5(ResumableCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value, sets the top bit of label, and re-enters processSelectionItems
        // with this object.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreUtilsKt.processSelectionItems(null, null, this);
    }
}
