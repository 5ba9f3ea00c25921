/*
 * q keeps the value in result, sets label's top bit and calls this$0.h(null, this), passing itself
 * back to its owner.
 */
package unnamed;

public final class RunStepCont0 extends oz0 {
    public final xx this$0;
    public Object result;
    public int label;

    public RunStepCont0(xx owner, nz0 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(null, this);
    }
}
