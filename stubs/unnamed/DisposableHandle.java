// Stands in for kotlinx.coroutines.DisposableHandle under the app's renamed name.
package unnamed;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
