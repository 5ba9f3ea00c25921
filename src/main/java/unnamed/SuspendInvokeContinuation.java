/*
 * Resume state for repository.enhance: q saves the incoming value, sets label's sign bit and calls
 * enhance again with null arguments and this object.
 */
package unnamed;

public final class SuspendInvokeContinuation extends oz0 {
    public MediaItem media;
    public SubtitleItem subtitle;
    public Object result;
    public int label;
    public final EnhancementRepository repository;

    public SuspendInvokeContinuation(EnhancementRepository enhancementRepository, oz0 completion) {
        super(completion);
        this.repository = enhancementRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.enhance(null, null, this);
    }
}
