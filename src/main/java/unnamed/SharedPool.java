/*
 * Offers one shared SharedInstance built with 0, and a factory that creates a fresh instance on
 * every call.
 */
package unnamed;

public abstract class SharedPool {
    public static final SharedInstance defaultInstance;

    static {
        defaultInstance = new SharedInstance(0);
    }

    public static final SharedInstance newInstance() {
        return new SharedInstance();
    }
}
