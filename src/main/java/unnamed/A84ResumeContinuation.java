/*
 * Holds a suspended call's saved fields; when resumed with a value it stores that value, sets the
 * top bit of stateBits and calls owner.v again with this object.
 */
package unnamed;

public final class A84ResumeContinuation extends vy0 {
    public final a84 owner;
    public t21 collector;
    public ux3 state;
    public Integer index;
    public Object result;
    public int stateBits;

    public A84ResumeContinuation(a84 owner, vy0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.v(null, null, this);
    }
}
