// Stands in for merged helpers under the name MiscUtils: a message joined with a number, and Kotlin's Map.getValue.
package unnamed;

import java.util.Map;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** The value of key in map; a missing key throws NoSuchElementException (Kotlin's getValue). */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
