/*
 * Resumption frame for KyStateMachine.run: invokeSuspend records the result, sets the top bit of
 * labelBits and calls run again with this object.
 */
package unnamed;

public final class KyContinuation extends ChainedContinuation2 {

    public KyContinuation(final KyStateMachine owner, final ChainedContinuation2 uCont) {
        super(uCont);
        this.owner = owner;
    }

    public final KyStateMachine owner;
    public Object result;
    public int labelBits;
    public Object cachedA;

	@Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return KyStateMachine.run(this.owner, this);
    }
}
