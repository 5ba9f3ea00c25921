/*
 * Holds one shared LruCache2 built once, when the class loads, from fixed arguments.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final LruCache2 DEFAULT_CONFIG = new LruCache2(0.75f, 4, 8, true);
}
