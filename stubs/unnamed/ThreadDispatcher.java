// Stands in for kotlinx.coroutines.CoroutineDispatcher under the app's renamed name ThreadDispatcher.
package unnamed;

public interface ThreadDispatcher extends TaskDispatcher {
}
