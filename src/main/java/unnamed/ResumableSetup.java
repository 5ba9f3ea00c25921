/*
 * Holds the state of a suspended call on owner. r stores the incoming result, sets the sign bit of
 * flags and re-enters owner.j with this object.
 */
package unnamed;

import java.util.List;

public final class ResumableSetup extends vy0 {
    public ag2 action;
    public Object value;
    public int flags;
    public List pending;
    public k74 sink;
    public final un3 owner;

    public ResumableSetup(un3 owner, vy0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.j(null, this);
    }
}
