// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name TaskScope.
package unnamed;

public interface TaskScope extends CoroutineScope {
}
