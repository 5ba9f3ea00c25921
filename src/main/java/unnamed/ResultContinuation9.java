/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * ServerContentSource.load with itself so load can continue from the saved state.
 */
package unnamed;

public final class ResultContinuation9 extends ChainedContinuation2 {
    public final ServerContentSource owner;
    public int label;
    public Object result;

    public ResultContinuation9(final ServerContentSource owner, final ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
