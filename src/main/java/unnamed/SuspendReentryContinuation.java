/*
 * Holds the state of a suspended DataSourceRepository.loadListCached call. When resumed, it stores
 * the result, sets the sign bit of label and calls loadListCached on owner again, passing itself
 * as the continuation.
 */
package unnamed;

public final class SuspendReentryContinuation extends ChainedContinuation2 {
    public final DataSourceRepository owner;

    public DataSourceInfo spec;

    public boolean flag;
    public SourceTarget target;
    public SourceSession session;
    public String key;
    public Component request;

    public int label;
    public Object result;

    public SuspendReentryContinuation(DataSourceRepository owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadListCached(null, null, null, false, this);
    }
}
