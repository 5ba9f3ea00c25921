// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's renamed name KeyHolder.
package unnamed;

public interface KeyHolder extends ContextKey {
}
