// Stands in for kotlinx's Incomplete under the app's renamed name: the mark of a job state that is not final yet.
package unnamed;

public interface PendingState {
}
