/*
 * Holds the state of one paused createTicket run on a FeedbackRepository. q stores the resumed
 * value, sets the sign bit of labelBits and calls createTicket again, passing nulls and false for
 * its arguments and this object as the continuation.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public final class RetryingContinuation extends oz0 {
    public Object result;
    public int labelBits;
    public final FeedbackRepository owner;
    public FeedbackTicket cache;
    public boolean started;
    public MultipartBuilder session;
    
    public RetryingContinuation(FeedbackRepository repo, oz0 completion) {
        super(completion);
        this.owner = repo;
    }
    
    @Override
    public final Object q(Object obj) throws NoSuchAlgorithmException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createTicket(null, null, null, false, null, this);
    }
}
