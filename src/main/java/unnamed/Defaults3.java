/*
 * Holds one shared ScopedStateFlow, built once from a ScopedFactory when the class is first
 * loaded.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ScopedStateFlow dispatcher;

    static {
        ScopedFactory h = new ScopedFactory(28);
        ScopedStateFlow co = new ScopedStateFlow(h);
        dispatcher = co;
    }
}
