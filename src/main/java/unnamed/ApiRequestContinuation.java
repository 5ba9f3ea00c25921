/*
 * Carries a suspended ApiClientBase.execute call: invokeSuspend stores the resumed value, sets the
 * label's sign bit to mark a resumption, and re-enters execute with itself.
 */
package unnamed;

public final class ApiRequestContinuation extends Continuation2 {
    public ApiClientBase client;
    public long timestamp;
    public Object result;
    public int label;
    public final ApiClientBase owner;

    public ApiRequestContinuation(ApiClientBase apiClient, Continuation2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiClientBase.execute(this.owner, this);
    }
}
