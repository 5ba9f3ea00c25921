// Stands in for kotlinx.coroutines.CoroutineDispatcher under the app's renamed name z01.
package unnamed;

public interface z01 extends TaskDispatcher {
}
