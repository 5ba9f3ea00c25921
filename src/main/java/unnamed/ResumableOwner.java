/*
 * Keeps the result handed to r, sets the sign bit of flags, and re-enters owner.f with null
 * arguments and itself.
 */
package unnamed;

public final class ResumableOwner extends vy0 {
    public Object result;
    public int flags;
    public final ro1 owner;

    public ResumableOwner(ro1 owner, vy0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
