/*
 * Resumes Fetcher.fetch: q saves the result, sets the sign bit of label, and calls Fetcher.fetch
 * again with null, false, null and this object.
 */
package unnamed;

public final class RouteSuspendContinuation extends oz0
{
    public int label;
    public InterceptorJsonSource paramFetcher;
    public Store paramStore;
    public boolean request;
    public Object result;
    
    public RouteSuspendContinuation(final nz0 completion) {
        super(completion);
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Fetcher.fetch(null, false, null, this);
    }
}
