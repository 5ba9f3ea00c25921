/*
 * Keeps step, result and label for vy0.m; q stores the value, sets label's top bit and calls m
 * again with itself.
 */
package unnamed;

public final class StateContinuation4 extends oz0 {
    public final vy0 this$0;
    public i14 step;
    public Object result;
    public int label;

    public StateContinuation4(vy0 owner, oz0 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.m(null, this);
    }
}
