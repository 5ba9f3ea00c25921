/*
 * The continuation for ServerContentSource.fetchSummary: on resume it stores the incoming value
 * and calls fetchSummary again, passing null and itself. Its progress is kept in label, scope and
 * result.
 */
package unnamed;

public final class SuspendContinuation6 extends ChainedContinuation2 {
    public int label;

    public Object input;

    public MediaIdentity scope;

    public Object result;

    public final ServerContentSource owner;

    public SuspendContinuation6(ServerContentSource serverContentSource, ChainedContinuation2 completion) {
        super(completion);
        this.owner = serverContentSource;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSummary(null, this);
    }
}
