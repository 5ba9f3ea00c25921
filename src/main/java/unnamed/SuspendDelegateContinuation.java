/*
 * Keeps the suspended state of ListOwner.handleItems (group, items, flag, last result, label); on
 * resume it stores the result, sets label's top bit and re-enters handleItems with null, false and
 * itself.
 */
package unnamed;

import java.util.List;

public final class SuspendDelegateContinuation extends ChainedContinuation2 {
    public ItemGroup group;
    public List items;
    public boolean flag;
    public Object result;
    public int label;
    public final ListOwner owner;

    public SuspendDelegateContinuation(ListOwner $receiver, ChainedContinuation2 $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleItems(null, false, this);
    }
}
