package unnamed;

import java.util.LinkedHashMap;

/** Kotlin's buildMap builder: entries put in order; build gives the map. */
public final class MutableMapBuilder extends LinkedHashMap {
    public MutableMapBuilder build() {
        return this;
    }
}
