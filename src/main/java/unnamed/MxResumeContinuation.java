/*
 * Records the resume value and sets the top bit of stateBits, then re-enters owner.g with this
 * continuation to continue the call.
 */
package unnamed;

public final class MxResumeContinuation extends vy0 {
    public final mx owner;
    public Object result;
    public int stateBits;

    public MxResumeContinuation(mx owner, uy0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
