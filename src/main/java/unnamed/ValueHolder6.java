/*
 * Holds one KeyedStore, created with the holder and never replaced.
 */
package unnamed;

public final class ValueHolder6 {
    public final KeyedStore store = new KeyedStore();
}
