/*
 * Resumption record for a suspended ResourceRepository.select call: invokeSuspend stores the
 * resumed value in input, sets the sign bit of flags and calls select again with null and itself.
 */
package unnamed;

public final class SuspendingContinuation8 extends ChainedContinuation2 {
    public Object input;
    public final ResourceRepository owner;
    public int flags;
    public String sharedState;
    public CombinedEvent result;

    public SuspendingContinuation8(ResourceRepository repository, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.select(null, this);
    }
}
