/*
 * Stores the value passed to r, sets the sign bit of flags, then calls pn6.j again with itself as
 * the last argument.
 */
package unnamed;

public final class ResumableResult extends vy0 {
    public Object result;
    public int flags;

    public ResumableResult(uy0 completion) {
        super(completion);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return pn6.j(null, null, null, null, this);
    }
}
