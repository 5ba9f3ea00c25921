/*
 * Re-enters DistinctFlowCollector.invoke with itself as continuation: invokeSuspend stores the
 * resumed value and sets the sign bit of state before calling back in.
 */
package unnamed;

public final class ContinuationWithHandler extends Continuation2 {
    public Object result;
    public int state;
    public final DistinctFlowCollector owner;

    public ContinuationWithHandler(DistinctFlowCollector distinctFlowCollector, ResumableCallback resumableCallback) {
        super(resumableCallback);
        this.owner = distinctFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
