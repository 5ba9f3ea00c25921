package unnamed;

/**
 * Kotlin's collection functions under another merged name: see ListUtils.
 */
public abstract class JoinUtils extends ListUtils {
    /** Cancels the children of the job (Kotlin's Job.cancelChildren); the job itself stays active. */
    public static void cancelAll(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancelChildren(job, cause);
    }
}
