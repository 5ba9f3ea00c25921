/*
 * Holds one shared ScopedStateFlow, built once when the class loads, around a BoundedDispatcher
 * created with 16.
 */
package unnamed;

public abstract class DispatcherHolder2 {
    public static final ScopedStateFlow dispatcher;

    static {
        BoundedDispatcher boundedDispatcher = new BoundedDispatcher(16);
        dispatcher = new ScopedStateFlow(boundedDispatcher);
    }
}
