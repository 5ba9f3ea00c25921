/*
 * Continuation state for StreamFetcher.fetch: on resume it stores the result, sets the sign bit of
 * label and calls fetch again with itself, so fetch picks up at its saved step.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object value;
    public int label;
    public final StreamFetcher owner;

    public ResumeContinuation6(StreamFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
