/*
 * Keeps the suspended state of ListOwner.loadList; q stores the resumed result and calls loadList
 * again with this object.
 */
package unnamed;

public final class ListContinuation2 extends oz0 {
    public Object result;
    public int label;
    public final ListOwner owner;

    public ListContinuation2(ListOwner owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, while the lower bits hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, null, this);
    }
}
