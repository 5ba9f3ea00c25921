// Stands in for kotlinx.coroutines.Job under the app's renamed name TaskJob.
package unnamed;

public interface TaskJob extends JobElement {
}
