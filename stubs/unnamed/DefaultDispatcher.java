// Stands in for kotlinx.coroutines.Dispatchers.Default under the app's renamed name.
package unnamed;

public final class DefaultDispatcher {
    public static final DispatcherView INSTANCE = DefaultDispatchers.DEFAULT;

    private DefaultDispatcher() {
    }
}
