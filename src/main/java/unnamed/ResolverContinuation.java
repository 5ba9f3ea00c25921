/*
 * Carries label and result for Clock3.resolve across resumptions: q stores the resumed value, sets
 * the sign bit of label, and calls resolve again with itself.
 */
package unnamed;

public final class ResolverContinuation extends oz0 {
    public int label;
    public Object result;
    public final Clock3 this$0;

    public ResolverContinuation(Clock3 clock3, oz0 continuation) {
        super(continuation);
        this.this$0 = clock3;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(this);
    }
}
