// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name g11.
package unnamed;

public interface g11 extends CoroutineScope {
}
