/*
 * Helpers that mirror Kotlin map builders and operators over LinkedHashMap, so results keep
 * insertion order and a later duplicate key overwrites an earlier one. Some methods shrink their
 * result: no entries become py1.k and one entry becomes an immutable Collections.singletonMap.
 * Others always return a fresh mutable LinkedHashMap. The kind each method returns is noted on
 * that method.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapUtils {
    /** Kotlin's Iterable<Pair>.toMap: each pair's first to its second, in order; a later key wins. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            // Elements may be kotlin.Pair or Pair2; any other element throws ClassCastException.
            if (o instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) o).getFirst(), ((kotlin.Pair) o).getSecond());
            } else {
                map.put(((Pair2) o).first, ((Pair2) o).second);
            }
        }
        return map;
    }

    /**
     * Takes the key first and the map second. Delegates to Kotlin's getValue, which throws
     * NoSuchElementException for an absent key unless the map was built with withDefault.
     */
    public static Object getValueOrDefault(Object object, Map map) {
        map.getClass();
        return kotlin.collections.MapsKt.getValue(map, object);
    }

    /**
     * Initial capacity that holds n entries under the default 0.75 load factor without resizing:
     * n=6 gives (int)(6/0.75+1)=9. n below 3 gives n+1, and n from 2^30 up gives
     * Integer.MAX_VALUE. Negative n is returned unchanged.
     */
    public static int mapCapacity(int n) {
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            return n + 1;
        }
        if (n < 1073741824) {
            return (int) (n / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOf(Pair2 pair2) {
        pair2.getClass();
        Map singletonMap = Collections.singletonMap(pair2.first, pair2.second);
        singletonMap.getClass();
        return singletonMap;
    }

    /**
     * No pairs return py1.k; otherwise the result is a presized LinkedHashMap, even for a single
     * pair.
     */
    public static Map MapOfPairs(Pair2... pair2Array) {
        pair2Array.getClass();
        if (pair2Array.length > 0) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pair2Array.length));
            putAllPairs(map, pair2Array);
            return map;
        } else {
            return py1.k;
        }
    }

    public static Map mapOfPairs(Pair2... pair2Array) {
        return MapOfPairs(pair2Array);
    }

    /**
     * Copies the map, removes the key, then shrinks the result through optimizeReadOnlyMap.
     */
    public static Map minusKey(Object object, Map map) {
        map.getClass();
        LinkedHashMap map2 = new LinkedHashMap(map);
        map2.remove(object);
        return optimizeReadOnlyMap(map2);
    }

    public static Map minusKeys(Map map, Iterable iterable) {
        map.getClass();
        LinkedHashMap map2 = new LinkedHashMap(map);
        // Removing from the keySet view removes the matching entries from the copy.
        Collection keys = (Collection) map2.keySet();
        keys.getClass();
        keys.removeAll(CollectionUtils2.asCollection(iterable));
        return optimizeReadOnlyMap(map2);
    }

    /**
     * Always returns a mutable LinkedHashMap, even with no pairs.
     */
    public static LinkedHashMap linkedMapOf(Pair2... pair2Array) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pair2Array.length));
        MapUtils.putAllPairs(linkedHashMap, pair2Array);
        return linkedHashMap;
    }

    /**
     * Two or more entries return the same instance that was passed in, not a copy.
     */
    public static final Map optimizeReadOnlyMap(LinkedHashMap linkedHashMap) {
        switch (linkedHashMap.size()) {
            case 0: {
                return py1.k;
            }
            case 1: {
                Map.Entry e = (Map.Entry)linkedHashMap.entrySet().iterator().next();
                Map singletonMap = Collections.singletonMap(e.getKey(), e.getValue());
                singletonMap.getClass();
                return singletonMap;
            }
        }
        return linkedHashMap;
    }

    /**
     * Entries of rhsMap replace entries of lhsMap with equal keys.
     */
    public static LinkedHashMap plusMap(Map lhsMap, Map rhsMap) {
        lhsMap.getClass();
        rhsMap.getClass();
        LinkedHashMap map = new LinkedHashMap(lhsMap);
        map.putAll(rhsMap);
        return map;
    }

    /**
     * Unlike plus, an empty input yields an immutable single-entry map.
     */
    public static Map plusPair(Map map, Pair2 pair2) {
        map.getClass();
        if (map.isEmpty()) {
            return mapOf(pair2);
        } else {
            LinkedHashMap map2 = new LinkedHashMap(map);
            map2.put(pair2.first, pair2.second);
            return map2;
        }
    }

    public static final void putAllPairs(AbstractMap abstractMap, Pair2[] pair2Array) {
        pair2Array.getClass();
        for (Pair2 pair : pair2Array) {
            abstractMap.put(pair.first, pair.second);
        }
    }

    public static final void putPairs(LinkedHashMap map, ArrayList list) {
        int length = list.size();
        for (int i = 0; i < length; ++i) {
            Pair2 pair = (Pair2) list.get(i);
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Shrinks like optimizeReadOnlyMap, but builds the larger map directly from the list.
     */
    public static Map mapOfPairList(ArrayList pairList) {
        Map result;
        switch (pairList.size()) {
            case 0: {
                result = py1.k;
                break;
            }
            case 1: {
                result = MapUtils.mapOf((Pair2) pairList.get(0));
                break;
            }
            default: {
                LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(pairList.size()));
                MapUtils.putPairs(map, pairList);
                return map;
            }
        }

        return result;
    }

    /**
     * Unlike optimizeReadOnlyMap, two or more entries are copied into a new LinkedHashMap.
     */
    public static Map toSingletonOrEmptyMap(Map map) {
        map.getClass();
        switch (map.size()) {
            case 0: {
                return py1.k;
            }
            case 1: {
                Map.Entry e = (Map.Entry) map.entrySet().iterator().next();
                Map singletonMap = Collections.singletonMap(e.getKey(), e.getValue());
                singletonMap.getClass();
                return singletonMap;
            }
        }

        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        map.getClass();
        return new LinkedHashMap(map);
    }

    /** Kotlin's map + pair: a new map with the pair's entry added or replaced. */
    public static LinkedHashMap plus(Map map, Pair2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** Kotlin's map - key: a new map without the key. */
    public static Map minus(Object key, Map map) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.remove(key);
        return result;
    }
}
