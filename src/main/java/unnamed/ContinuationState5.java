/*
 * Holds resume state for StateOwner.update: q records the value it is resumed with and calls
 * update again, passing itself as the last argument.
 */
package unnamed;

public final class ContinuationState5 extends oz0 {
    public boolean flag;
    public Object savedValue;
    public Object savedKey;
    public Holder holder;
    public x01 context;
    public Holder otherHolder;
    public ArrangementStrategy strategy;
    public Object result;
    public int label;
    public final StateOwner owner;

    public ContinuationState5(StateOwner stateOwner, oz0 completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002 while label &
        // Integer.MAX_VALUE is still 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(false, null, this);
    }
}
