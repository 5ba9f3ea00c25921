/*
 * Continuation for a call to EnhancementRepository.n. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls n again with two nulls and this object.
 */
package unnamed;

public final class ResultContinuation8 extends ChainedContinuation2 {
    public final EnhancementRepository owner;

    public DanmakuEpisode callerState;

    public ResultContinuation8(EnhancementRepository enhancementRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = enhancementRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label = this.label | 0x80000000;
        return this.owner.n(null, null, this);
    }
}
