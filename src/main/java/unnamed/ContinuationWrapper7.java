/*
 * Suspension state for ExoPlaybackEngine.runOnMainThread. On resumption it stores the result, sets
 * the sign bit of label and calls runOnMainThread again with two nulls and itself.
 */
package unnamed;

public final class ContinuationWrapper7 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final ExoPlaybackEngine owner;

    public ContinuationWrapper7(ExoPlaybackEngine playerFactory2, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = playerFactory2;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runOnMainThread(null, null, this);
    }
}
