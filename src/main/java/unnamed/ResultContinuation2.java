/*
 * Continuation for InitializerUpdater.updateData. invokeSuspend stores the result and sets the
 * sign bit of suspendLabel, then calls updateData again with this instance.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {

    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public SyncResult callState;
    public ScopeRegistry scopeState;
    public Object resultValue;
    public int suspendLabel;
    public final InitializerUpdater owner;

    public ResultContinuation2(InitializerUpdater $owner, Continuation2 $completion) {
        super($completion);
        this.owner = $owner;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.resultValue = $result;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
