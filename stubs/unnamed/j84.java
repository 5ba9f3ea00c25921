// Stands in for Kotlin's kotlin.collections.MapWithDefaultImpl (Map.withDefault): the map k with the default-value function l.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public final class j84 extends AbstractMap {
    public final LinkedHashMap k;
    /**
     * Nothing here calls l; Kotlin calls it from getOrImplicitDefault for a missing key.
     */
    public final qk1 l;

    public j84(LinkedHashMap map, qk1 defaultValue) {
        this.k = map;
        this.l = defaultValue;
    }

    @Override
    public Set entrySet() {
        return k.entrySet();
    }

    @Override
    public Object get(Object key) {
        return k.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return k.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return k.put(key, value);
    }
}
