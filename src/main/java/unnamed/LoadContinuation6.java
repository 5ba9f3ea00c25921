/*
 * Carries media, position, result and label for iy4.n; q stores the value in result, sets label's
 * top bit and calls iy4.n again with itself.
 */
package unnamed;

public final class LoadContinuation6 extends oz0 {
    public final iy4 this$0;
    public MediaItem media;
    public long position;
    public Object result;
    public int label;

    public LoadContinuation6(iy4 owner, oz0 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return iy4.n(this.this$0, null, 0L, this);
    }
}
