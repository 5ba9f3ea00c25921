// Stands in for kotlinx.coroutines' MainDispatcherLoader: the served Dispatchers.Main (kotlinx-coroutines-android's, on the main looper).
package unnamed;

public final class MainDispatcherSource {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherSource() {
    }
}
