// Stands in for kotlin's ContinuationInterceptor.Key for the app's own contexts: the key of InterceptorElement.
package unnamed;

public final class InterceptorKey implements kotlin.coroutines.CoroutineContext.Key<InterceptorElement> {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
