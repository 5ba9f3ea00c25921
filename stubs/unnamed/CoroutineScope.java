// Stands in for kotlinx.coroutines.CoroutineScope under the app's renamed name; L is the obfuscated getCoroutineContext.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    @Override
    ExecutionContext getCoroutineContext();

    default ExecutionContext L() {
        return getCoroutineContext();
    }

    default ExecutionContext getContext() {
        return getCoroutineContext();
    }
}
