// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name mz0.
package unnamed;

public interface mz0 extends CoroutineScope {
}
