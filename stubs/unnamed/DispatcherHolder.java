// Stands in for kotlinx.coroutines.CoroutineDispatcher under the app's renamed name DispatcherHolder; dispatcher is Dispatchers.Default.
package unnamed;

public interface DispatcherHolder extends TaskDispatcher {
    DispatcherView dispatcher = DefaultDispatchers.DEFAULT;
    MainDispatcher main = new MainDispatcher();
}
