// Stands in for kotlin.coroutines.Continuation under the app's renamed name CoroutineFrame.
package unnamed;

public interface CoroutineFrame extends nz0 {
}
