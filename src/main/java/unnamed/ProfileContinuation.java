/*
 * Suspension frame for ApiClientBase.resolveAuth: besides the label and the resumed result, it
 * holds an ApiClientBase and an ImageOptions across suspension. When resumed, it re-enters
 * resolveAuth with itself.
 */
package unnamed;

// Continuation for ApiClientBase.resolveAuth
public final class ProfileContinuation extends Continuation2 {
    public ApiClientBase stateHolder;
    public final ApiClientBase owner;
    public int labelBits;
    public ImageOptions result;
    public Object value;

    public ProfileContinuation(ApiClientBase owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return ApiClientBase.resolveAuth(this.owner, this);
    }
}
