// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name LaunchScope.
package unnamed;

public interface LaunchScope extends CoroutineScope {
}
