/*
 * Holds only the constant INITIAL_DEPTH, which the static initializer sets to 0.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class CacheHolder3 {
    public static final int INITIAL_DEPTH;

    static {
        INITIAL_DEPTH = 0;
        new ThreadLocal();
        new WeakHashMap(0);
    }
}
