/*
 * Resume frame for EmbyMediaRepository.getUserId. It records the result, flags label with its top
 * bit, and calls getUserId again with itself.
 */
package unnamed;

public final class StoreContinuation2 extends ChainedContinuation2 {
    public StoreContinuation2(EmbyMediaRepository repository, ChainedContinuation2 continuation) {
        super(continuation);
        this.store = repository;
    }

    public final EmbyMediaRepository store;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.getUserId(this);
    }
}
