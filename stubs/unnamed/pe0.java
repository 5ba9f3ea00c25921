// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name pe0.
package unnamed;

public interface pe0 extends CoroutineScope {
}
