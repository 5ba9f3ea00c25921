// Every name the app gives kotlinx.coroutines.Job, so one job passes for all of them.
package unnamed;

public interface AnyJob extends Job, TaskJob, LaunchedJob, ad6, d53, ca6, PendingTask {
}
