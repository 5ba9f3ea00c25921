/*
 * Keeps the resumed result, a LongHolder and the label of a suspended fling. On resumption it sets
 * the high bit of labelBits and calls performFling again, with itself as the continuation.
 */
package unnamed;

// Continuation for ScrollFlingHelper.performFling
public final class FlowCollectContinuation extends Continuation2 {
    public Object collectedValue;
    public LongHolder innerValue;
    public int labelBits;
    public final ScrollFlingHelper collector;

    public FlowCollectContinuation(ScrollFlingHelper collector, Continuation2 delegate) {
        super(delegate);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.collectedValue = result;
        this.labelBits |= 0x80000000;
        return this.collector.performFling(0L, this);
    }
}
