/*
 * Keeps the resumed result for the repository's invoke. invokeSuspend records the value, sets
 * label's sign bit, and calls invoke again with this object.
 */
package unnamed;

public final class RepositoryContinuation extends ChainedContinuation2 {
    public Object result;
    public int label;
    public final StateDispatcher2 repository;

    public RepositoryContinuation(StateDispatcher2 handler, ResumableCallback continuation) {
        super(continuation);
        this.repository = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}
