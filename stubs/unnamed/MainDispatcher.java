// Stands in for kotlinx.coroutines.Dispatchers (the object read before its Main dispatcher); Main is MainDispatcherSource.dispatcher.
package unnamed;

public final class MainDispatcher {
    public kotlinx.coroutines.MainCoroutineDispatcher getMain() {
        return MainDispatcherSource.dispatcher;
    }
}
