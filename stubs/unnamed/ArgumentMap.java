// Stands in for Kotlin's MapBuilder (buildMap with a capacity): filled with put, then build() gives the map.
package unnamed;

import java.util.LinkedHashMap;

public final class ArgumentMap extends LinkedHashMap<String, Object> {
    public ArgumentMap(int capacity) {
        super(Math.max(capacity, 0));
    }

    public ArgumentMap build() {
        return this;
    }
}
