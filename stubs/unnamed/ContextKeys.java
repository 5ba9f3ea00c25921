// Stands in for the served context keys under the app's names: Job and ContinuationInterceptor (the dispatcher).
package unnamed;

public final class ContextKeys {
    public static final KeyHolder JOB = new ContextView.KeyView(kotlinx.coroutines.Job.Key);
    public static final KeyHolder DISPATCHER = new ContextView.KeyView(kotlin.coroutines.ContinuationInterceptor.Key);

    private ContextKeys() {
    }
}
