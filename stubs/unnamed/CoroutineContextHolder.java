// Stands in for kotlin.coroutines.CoroutineContext under the app's renamed name CoroutineContextHolder.
package unnamed;

public interface CoroutineContextHolder extends CoroutineContext {
}
