/*
 * Exposes one ScopedStateFlow, built once, under two names that share the same object.
 */
package unnamed;

public abstract class AppDefaults {
    public static final ScopedStateFlow instance = new ScopedStateFlow(es.m);
    public static final ScopedStateFlow localContentColor = instance;
}
