package unnamed;

public final class SuspendContinuation7 extends oz0
{
    public final FeedbackRepository repository;
    public FeedbackTicket ticket;
    public Object result;
    public int label;
    
    public SuspendContinuation7(final FeedbackRepository repository, final oz0 completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        // sign bit marks the re-entry into the suspended call
        this.label |= 0x80000000;
        // Stores the resumed value, then calls repository.fetchTicket again with this same object, which
        // carries result and label.
        return this.repository.fetchTicket(null, this);
    }
}
