/*
 * Holds the suspended state of EmbyMediaRepository.getContainingCollections. On resume it stores
 * the result, marks label with its top bit, and re-enters that method with null and itself.
 */
package unnamed;

public final class RepositoryContinuation2 extends ChainedContinuation2 {
    public Object result;
    public int label;
    public EmbyMediaRepository repository;
    public String key;
    public EmbyMediaRepository fallback;
    public String tag;
    public final EmbyMediaRepository store;

    public RepositoryContinuation2(EmbyMediaRepository store, ChainedContinuation2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE marks the continuation as resumed under the Kotlin coroutine
        // convention.
        label |= Integer.MIN_VALUE;
        return EmbyMediaRepository.getContainingCollections(this.store, null, this);
    }
}
