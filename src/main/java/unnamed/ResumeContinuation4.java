/*
 * Resume point for EnhancementRepository.getEnhancement: invokeSuspend saves the result, sets
 * label's top bit, and calls getEnhancement again with null arguments and this continuation.
 */
package unnamed;

public final class ResumeContinuation4 extends ChainedContinuation2 {
    public int label;
    public final EnhancementRepository owner;
    public Object resultHolder;

    public ResumeContinuation4(EnhancementRepository enhancementRepository, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = enhancementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultHolder = obj;
        this.label |= 0x80000000;
        EnhancementRepository enhancementRepository = this.owner;
        return enhancementRepository.getEnhancement(null, null, this);
    }
}
