/*
 * Continuation for FeedbackRepository.execute. q stores the resumed value in result, sets label's
 * top bit, and calls execute again with null and this object.
 */
package unnamed;

public final class FeedbackSendContinuation extends oz0
{
    public Object result;
    public int label;
    public final FeedbackRepository repository;
    public int flags;
    
    public FeedbackSendContinuation(final FeedbackRepository repository, final oz0 continuation) {
        super(continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
