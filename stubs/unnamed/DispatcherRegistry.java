// Stands in for kotlinx.coroutines.Dispatchers under the name DispatcherRegistry (see DefaultDispatchers).
package unnamed;

public final class DispatcherRegistry {
    public static final DispatcherView DEFAULT = DefaultDispatchers.DEFAULT;
    public static final DispatcherView IO = DefaultDispatchers.IO;

    private DispatcherRegistry() {
    }
}
