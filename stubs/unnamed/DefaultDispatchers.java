// Stands in for kotlinx.coroutines.Dispatchers under the app's renamed name: the served dispatchers, seen under the app's names.
package unnamed;

public final class DefaultDispatchers {
    public static final DispatcherView DEFAULT = new DispatcherView(kotlinx.coroutines.Dispatchers.getDefault());
    public static final DispatcherView IO = new DispatcherView(kotlinx.coroutines.Dispatchers.getIO());

    private DefaultDispatchers() {
    }
}
