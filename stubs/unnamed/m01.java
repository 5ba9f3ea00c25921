// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name m01 (K getCoroutineContext).
package unnamed;

public interface m01 extends CoroutineScope {

    default ExecutionContext K() {
        return getCoroutineContext();
    }
}
