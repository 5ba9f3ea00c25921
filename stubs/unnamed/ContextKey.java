// Stands in for kotlin.coroutines.CoroutineContext.Key under the app's renamed name ContextKey.
package unnamed;

public interface ContextKey extends w01 {
}
