/*
 * Continuation frame for EnhancementRepository.fetch that keeps a DanmakuSource in state alongside
 * result and label. On resumption it re-enters fetch with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation12 extends ChainedContinuation2 {

    public DanmakuSource state;
    public Object result;
    public int label;
    public final EnhancementRepository owner;

    public SuspendContinuation12(EnhancementRepository enhancementRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        owner = enhancementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.fetch(null, null, this);
    }
}
