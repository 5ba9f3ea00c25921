// Stands in for kotlinx's CoroutineScope(context) and scope.cancel() under the app's renamed name.
package unnamed;

public final class ScopeFactory {

    private ScopeFactory() {
    }

    /** A scope over context, given a job of its own when context has none. */
    public static PhoneScope create(kotlin.coroutines.CoroutineContext context) {
        return new PhoneScope(context.get(kotlinx.coroutines.Job.Key) != null ? context : context.plus(new ChildTaskJob(null)));
    }

    /** Cancels the scope's job with cause; a scope without a job is an error, as in kotlinx. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** rememberCoroutineScope as its callers inline it: a scope of the composition, put into the caller's slot. */
    public static RememberedCoroutineScope rememberScope(Composer composer) {
        RememberedCoroutineScope scope = EffectsKt.rememberScope(composer);
        composer.updateRememberedValue(scope);
        return scope;
    }
}
