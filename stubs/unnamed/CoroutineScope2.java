// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name CoroutineScope2 (g11 is another name of it).
package unnamed;

public interface CoroutineScope2 extends CoroutineScope, g11 {
}
