/*
 * Resumes a suspended repository search: it stores the value it is resumed with and re-enters
 * searchAnime with null arguments and itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl extends ChainedContinuation2 {
    public int label;
    public final EnhancementRepository repository;
    public Object value;

    public ContinuationImpl(EnhancementRepository enhancementRepository, ChainedContinuation2 continuation) {
        super(continuation);
        this.repository = enhancementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchAnime(null, null, this);
    }
}
