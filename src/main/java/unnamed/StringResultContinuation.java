/*
 * Continuation frame for ResourceRepository.saveResource that also wraps the result. resume stores
 * the value, flags label, and calls saveResource again with null and this frame. A completed
 * String result is returned as a CacheKeyId.
 */
package unnamed;

public final class StringResultContinuation extends ChainedContinuation2 {

    public ResourceDto collector;
    public int index;
    public Object result;
    public MediaServerResource scope;
    public int label;
    public final ResourceRepository machine;
    public ResourceDto flow;
    public Holder stateHolder;
    public Object lastValue;

    public StringResultContinuation(ResourceRepository repository, ChainedContinuation2 continuation) {
        super(continuation);
        this.machine = repository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.machine.saveResource(null, this);

        // The suspension marker is returned unwrapped so the caller still sees the suspension.
        // Only a completed value is cast to String, so any other non-marker value throws
        // ClassCastException.
        if (obj == SuspendState.COROUTINE_SUSPENDED) {
            return obj;
        }

        return new CacheKeyId((String) obj);
    }

}
