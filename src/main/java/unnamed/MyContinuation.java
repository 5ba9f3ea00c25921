/*
 * Resumption frame for a StateMachineBase: invokeSuspend stores the result, sets the sign bit of
 * labelBits and calls owner.resume(null, this).
 */
package unnamed;

public final class MyContinuation extends ChainedContinuation2 {

    public MyContinuation(final StateMachineBase owner, final ResumableCallback uCont) {
        super(uCont);
        this.owner = owner;
    }

    public final StateMachineBase owner;
    public Object result;
    public int labelBits;

	@Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
