// Stands in for Kotlin's map functions (kotlin.collections.MapsKt) as the app's Java calls them, with its Pair2 for kotlin.Pair.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    /** map + pair: a new map in the map's order, the pair's value replacing one of the same key. */
    public static LinkedHashMap plus(Map map, Pair2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** map + other: a new map of both, other's values replacing those of the same keys. */
    public static LinkedHashMap plusAll(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    /** linkedMapOf(pairs): a map of the pairs in their order. */
    public static LinkedHashMap linkedMapOf(Pair2... pairs) {
        LinkedHashMap result = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            result.put(pair.first, pair.second);
        }
        return result;
    }

    /** mapOf(pairs): a read-only map of the pairs in their order. */
    public static java.util.Map mapOf(Pair2... pairs) {
        return linkedMapOf(pairs);
    }
}
