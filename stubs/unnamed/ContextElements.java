// Stands in for kotlin.coroutines.CoroutineContext under the app's renamed name ContextElements.
package unnamed;

public interface ContextElements extends x01 {
}
