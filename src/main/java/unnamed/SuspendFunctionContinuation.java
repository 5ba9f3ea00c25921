/*
 * Holds the suspended state of WindowBoundsProvider.runRowNavigation: one HostActivity, three
 * ints, the last result and a label. invokeSuspend re-enters that method with this object.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ChainedContinuation2 {
    public HostActivity L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final WindowBoundsProvider this$0;

    public SuspendFunctionContinuation(WindowBoundsProvider windowBoundsProvider, ChainedContinuation2 completion) {
        super(completion);
        this.this$0 = windowBoundsProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRowNavigation(null, this);
    }
}
