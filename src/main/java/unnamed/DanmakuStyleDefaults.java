/*
 * Holds one shared LruCache2, created once with the fixed arguments 0.75f, 2, 7 and true.
 */
package unnamed;

public abstract class DanmakuStyleDefaults {
    public static final LruCache2 defaultStyle = new LruCache2(0.75f, 2, 7, true);
}
