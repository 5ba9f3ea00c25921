package unnamed;

public final class FollowSuspendContinuation extends Continuation2 {
    public final FeedbackRepository owner;
    public Object resumeValue;
    public int label;
    /**
     * Holds a sync state across suspension; it is not set in this class.
     */
    public SyncState state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Sign bit marks a resume, so refreshTickets picks up at its saved label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshTickets(this);
    }

    public FollowSuspendContinuation(FeedbackRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
