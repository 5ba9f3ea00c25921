/*
 * Re-enters ResourceRepository.awaitRefresh with itself as continuation: invokeSuspend stores the
 * resumed value and sets the sign bit of state first.
 */
package unnamed;

public final class ReentrantContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ResourceRepository owner;

    public ReentrantContinuation(ResourceRepository resourceRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = resourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitRefresh(this);
    }
}
