// Stands in for kotlinx.coroutines.CoroutineDispatcher under the app's renamed name ic1.
package unnamed;

public interface ic1 extends TaskDispatcher {
}
