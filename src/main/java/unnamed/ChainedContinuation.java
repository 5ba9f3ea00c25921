/*
 * Carries label, result and task for TraktSyncManager.runTask across resumptions: q stores the
 * resumed value in result, sets the sign bit of label, and calls runTask again with itself.
 */
package unnamed;

public final class ChainedContinuation extends oz0 {
    public int label;
    public Object result;
    public final TraktSyncManager this$0;
    public SyncTask task;

    public ChainedContinuation(TraktSyncManager traktSyncManager, oz0 continuation) {
        super(continuation);
        this.this$0 = traktSyncManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TraktSyncManager.runTask(this.this$0, null, this);
    }
}
