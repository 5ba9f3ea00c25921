/*
 * Static map helpers that copy into LinkedHashMap, so their results keep insertion order. Small
 * results shrink to EmptyMap.INSTANCE or an immutable Collections.singletonMap. mapCapacity sizes
 * the copy that mapOf makes, and minus finishes through toMap. The other paths return a fresh
 * LinkedHashMap that the caller owns.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Kotlin's map functions (MapsKt) that the merged names vu3, MapLookup and MapUtil call.
 */
public abstract class MapSizing {
    protected MapSizing() {
    }

    /** The capacity a hash map needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // A negative size comes back unchanged; a LinkedHashMap constructor given it throws
        // IllegalArgumentException.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Divides by the 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17. Sizes 0 to 2 just add one,
        // so 2 gives 3.
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The value of the key; a missing key fails. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        // A present key mapped to null returns null; only an absent key throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    @SafeVarargs
    public static Map mapOf(Pair2... pairs) {
        if (pairs.length == 0) {
            return EmptyMap.INSTANCE;
        }
        // With duplicate keys the later pair's value wins, kept at the first pair's position.
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static LinkedHashMap plus(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static Map plus(Map map, Pair2 pair) {
        if (map.isEmpty()) {
            // An empty receiver yields an immutable one-entry map, unlike the LinkedHashMap copy
            // below.
            return Collections.singletonMap(pair.first, pair.second);
        }
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    public static Map minus(Object key, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.remove(key);
        // Removing the only key ends in toMap's EmptyMap case. Removing a missing key still
        // returns a copy.
        return toMap(result);
    }

    public static Map toMap(Map map) {
        switch (map.size()) {
            case 0:
                return EmptyMap.INSTANCE;
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return new LinkedHashMap(map);
        }
    }
}
