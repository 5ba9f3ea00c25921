// Stands in for kotlinx.coroutines.Dispatchers.IO under the app's renamed name.
package unnamed;

public final class IoDispatchers {
    public static final DispatcherView IO = DefaultDispatchers.IO;

    private IoDispatchers() {
    }
}
