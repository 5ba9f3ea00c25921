// Stands in for kotlinx.coroutines.Dispatchers under the app's renamed name DispatcherProvider: io and dispatcher are Dispatchers.IO, background and INSTANCE are Dispatchers.Default.
package unnamed;

public final class DispatcherProvider {
    public static final DispatcherView INSTANCE = DefaultDispatchers.DEFAULT;
    public static final DispatcherView background = DefaultDispatchers.DEFAULT;
    public static final DispatcherView io = DefaultDispatchers.IO;
    public static final DispatcherView dispatcher = DefaultDispatchers.IO;

    private DispatcherProvider() {
    }
}
