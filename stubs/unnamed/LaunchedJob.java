// Stands in for kotlinx.coroutines.Job under the app's renamed name LaunchedJob.
package unnamed;

public interface LaunchedJob extends JobElement {
}
