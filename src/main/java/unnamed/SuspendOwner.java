/*
 * q saves the value it resumes with, sets label's sign bit and calls owner.handle again, passing
 * itself last.
 */
package unnamed;

public final class SuspendOwner extends oz0 {
    public Object result;
    public int label;
    public final OwnerHandler owner;

    public SuspendOwner(OwnerHandler ownerHandler, nz0 completion) {
        super(completion);
        this.owner = ownerHandler;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
