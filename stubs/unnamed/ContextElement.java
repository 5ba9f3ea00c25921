// Stands in for kotlin.coroutines.CoroutineContext.Element under the app's renamed name ContextElement.
package unnamed;

public interface ContextElement extends v01 {
    @Override
    ContextKey getKey();

    default ContextElement get(ContextKey key) {
        return (ContextElement) U(key);
    }

    default CoroutineContext minusKey(ContextKey key) {
        return y(key);
    }
}
