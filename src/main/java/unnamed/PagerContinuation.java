/*
 * Resumption frame for BadgeRepository.matchRules. It stores the result and re-enters matchRules
 * with null arguments and itself.
 */
package unnamed;

public final class PagerContinuation extends ChainedContinuation2 {
    public Holder savedHolder;
    public Object result;
    public int label;
    public final BadgeRepository owner;

    public PagerContinuation(BadgeRepository badgeRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = badgeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin's suspend convention uses to tell a resumed
        // call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.matchRules(null, null, null, this);
    }
}
