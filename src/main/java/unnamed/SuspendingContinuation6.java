package unnamed;

/**
 * Continuation frame for ItemMapper.requestChatCompletion.
 */
public final class SuspendingContinuation6 extends ChainedContinuation2 {
    public Object result;
    public final ItemMapper owner;
    public int label;

    public SuspendingContinuation6(ItemMapper owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption of the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestChatCompletion(null, null, null, this);
    }
}
