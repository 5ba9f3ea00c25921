/*
 * Continuation that stores the resumed result and passes itself back to SuspendBody.run, after
 * setting the label's sign bit so the body can tell a resumption from a first call.
 */
package unnamed;

public final class ContinuationWrapper6 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendBody body;
    public int[] savedIndices;

    public ContinuationWrapper6(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.body.run(null, this);
    }
}
