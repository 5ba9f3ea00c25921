/*
 * Resumption state for MpvPlayerCore's suspending subtitleFlow: the L$ fields keep its locals
 * across suspension, and invokeSuspend stores the resumed result, sets the sign bit of label and
 * calls subtitleFlow again with this object.
 */
package unnamed;

public final class SuspendingContinuation2 extends ChainedContinuation2 {
    public FlowScope L$0;
    public FlowEmitter L$1;
    public StreamSession L$2;
    public StreamHandle L$3;
    public Throwable L$4;
    public Object result;
    public int label;
    public final MpvPlayerCore outer;

    public SuspendingContinuation2(MpvPlayerCore mpvPlayerCore, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.outer = mpvPlayerCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.subtitleFlow(null, this);
    }
}
