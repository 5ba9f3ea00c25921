// Stands in for kotlinx.coroutines.Dispatchers under the name Dispatching (see DefaultDispatchers).
package unnamed;

public final class Dispatching {
    public static final DispatcherView IO = DefaultDispatchers.IO;
    public static final DispatcherView DEFAULT = DefaultDispatchers.DEFAULT;

    private Dispatching() {
    }
}
