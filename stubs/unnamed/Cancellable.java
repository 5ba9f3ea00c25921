// Stands in for kotlinx.coroutines.Job under the app's renamed name Cancellable.
package unnamed;

public interface Cancellable extends JobElement {
}
