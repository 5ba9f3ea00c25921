// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name y03.
package unnamed;

public interface y03 extends CoroutineScope {
}
