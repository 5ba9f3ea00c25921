/*
 * Holds the suspended state of AppContainer.terminate. On resumption it stores the result, sets
 * the top bit of label and calls terminate again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper5 extends ChainedContinuation2 {
    public Throwable error;
    public Object result;
    public int label;
    public final AppContainer owner;

    public ContinuationWrapper5(AppContainer appContainer, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = appContainer;
    }

    @Override // unnamed.ChainedContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.terminate(this);
    }
}
