/*
 * Continuation for EmbyMediaRepository.getItemDetails. invokeSuspend stores the resume value, sets
 * the sign bit of label without touching its lower bits, and re-enters getItemDetails with null
 * and itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends ChainedContinuation2 {
    // Values kept across suspension points.
    public EmbyMediaRepository savedRepository;
    public String savedItemId;
    /**
     * A second repository and id pair, held apart from the saved pair above.
     */
    public EmbyMediaRepository pendingRepository;
    public String pendingItemId;
    public Object result;
    public int label;
    public final EmbyMediaRepository owner;

    public SuspendingCallContinuation(EmbyMediaRepository owner, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EmbyMediaRepository.getItemDetails(this.owner, null, this);
    }
}
