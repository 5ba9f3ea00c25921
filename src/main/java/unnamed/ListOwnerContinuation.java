/*
 * Resume state for ListOwner.resolveSelection: stores the resumed value, sets label's sign bit and
 * re-enters resolveSelection with itself, passing null and false for the other arguments.
 */
package unnamed;

public final class ListOwnerContinuation extends ChainedContinuation2 {

    public final ListOwner owner;
    public Object result;
    public int label;

    public ListOwnerContinuation(ListOwner owner, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.owner.resolveSelection(null, false, this);
    }
}
