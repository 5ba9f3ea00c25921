/*
 * Resumption frame for WebDavSyncManager.loadWebDavConfig. It stores the result and calls
 * loadWebDavConfig again with itself as the continuation.
 */
package unnamed;

public final class ScrollContinuation extends ChainedContinuation2 {
    public WebDavSyncManager savedManager;
    public Object result;
    public int label;
    public final WebDavSyncManager owner;

    public ScrollContinuation(WebDavSyncManager webDavSyncManager, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = webDavSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin's suspend convention uses to mark the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWebDavConfig(this);
    }
}
