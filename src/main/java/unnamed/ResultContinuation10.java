/*
 * Continuation frame for SubscriptionStore.subscribe: resuming stores the incoming result, sets
 * the top bit of label, and calls subscribe again with null arguments and this frame.
 */
package unnamed;

public final class ResultContinuation10 extends ChainedContinuation2 {
    public MediaItem state;
    public Integer index;
    public Lockable buffer;
    public Object key;
    public Object result;
    public int label;
    public final SubscriptionStore function;

    public ResultContinuation10(SubscriptionStore function, ChainedContinuation2 continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        this.label |= 0x80000000;
        return this.function.subscribe(null, null, this);
    }
}
