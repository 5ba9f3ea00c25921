// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name m01.
package unnamed;

public interface m01 extends CoroutineScope {
}
