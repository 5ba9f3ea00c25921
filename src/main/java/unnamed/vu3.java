/*
 * Static wrappers that pass each call straight to the inherited MapSizing helpers, so callers
 * using these short names get mapCapacity, getValue, mapOf, plus, minus and toMap unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map functions under obfuscated names: see MapSizing.
 */
public abstract class vu3 extends MapSizing {
    public static int f0(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static Object e0(Object key, Map map) {
        return getValue(key, map);
    }

    @SafeVarargs
    public static Map h0(Pair2... pairs) {
        return mapOf(pairs);
    }

    public static LinkedHashMap m0(Map map, Map other) {
        return plus(map, other);
    }

    public static Map n0(Map map, Pair2 pair) {
        return plus(map, pair);
    }

    public static Map i0(Object key, Map map) {
        return minus(key, map);
    }

    public static Map r0(Map map) {
        return toMap(map);
    }
}
