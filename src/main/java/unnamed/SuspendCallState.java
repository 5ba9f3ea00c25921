/*
 * Holds resume state for LatestCollector.emit. q stores the result, sets label's top bit, then
 * re-enters emit with this object.
 */
package unnamed;

public final class SuspendCallState extends oz0 {
    public Object result;
    public int label;
    public final LatestCollector this$0;

    public SuspendCallState(LatestCollector collector, nz0 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
