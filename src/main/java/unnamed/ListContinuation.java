/*
 * Resume frame for BadgeRepository.queryBadges. state and items hold that call's locals across a
 * suspension. invokeSuspend stores the result, marks label, and calls queryBadges again with null
 * arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ChainedContinuation2 {
    public BadgePack state;
    public List items;
    public Object result;
    public int label;
    public final BadgeRepository owner;

    public ListContinuation(BadgeRepository badgeRepository, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = badgeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags this continuation as resumed
        this.label |= 0x80000000;
        return this.owner.queryBadges(null, null, this);
    }
}
