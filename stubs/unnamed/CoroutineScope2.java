// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name CoroutineScope2.
package unnamed;

public interface CoroutineScope2 extends CoroutineScope {
}
