// Stands in for kotlinx.coroutines.Job under the app's renamed name PendingTask.
package unnamed;

public interface PendingTask extends Cancellable {
}
