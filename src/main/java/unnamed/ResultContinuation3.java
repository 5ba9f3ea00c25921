/*
 * Resume frame for WindowBoundsProvider.runLoadingSequence. Resuming stores the delivered result,
 * sets bit 31 of labelBits, and calls runLoadingSequence again with three nulls and this frame.
 */
package unnamed;

public final class ResultContinuation3 extends ChainedContinuation2 {

    public final WindowBoundsProvider owner;
    public Object result;
    public int labelBits;
    public HostActivity state;

    public ResultContinuation3(WindowBoundsProvider owner, ChainedContinuation2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE has only bit 31 set, so OR-ing it in leaves any lower bits of
        // labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runLoadingSequence(null, null, null, this);
    }
}
