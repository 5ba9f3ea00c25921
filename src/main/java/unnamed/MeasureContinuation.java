/*
 * Resume frame for WebDavSyncManager.runBackupOperation. callback and target keep its locals
 * between suspensions. invokeSuspend stores the result, marks label, and re-enters the operation
 * with this frame.
 */
package unnamed;

public final class MeasureContinuation extends ChainedContinuation2 {
    public Callback callback;
    public Lockable target;
    public Object result;
    public int label;
    public final WebDavSyncManager owner;

    public MeasureContinuation(WebDavSyncManager webDavSyncManager, ResumableCallback completion) {
        super(completion);
        this.owner = webDavSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.runBackupOperation(null, this);
    }
}
