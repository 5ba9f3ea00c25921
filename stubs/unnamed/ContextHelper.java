// Stands in for kotlinx's job helpers (isActive, job, invokeOnCompletion, cancel) under the app's renamed name, and Context's op package.
package unnamed;

public final class ContextHelper {

    private ContextHelper() {
    }

    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Calls handler when job completes, or already when it starts cancelling if onCancelling; at once if it is already so. */
    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling,
            kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static String getOpPackageName(android.content.Context context) {
        return context.getOpPackageName();
    }
}
