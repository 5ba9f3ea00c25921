// Stands in for kotlin.collections.EmptyMap (internal to the stdlib): the one shared empty read-only map.
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

public final class EmptyMap extends AbstractMap implements Serializable, py1, EmptyMaps, EmptyHeaders, EmptyItemMap,
        EmptyMapImpl, EmptyTypeMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
    public static final EmptyMap EMPTY = INSTANCE;

    private EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return EmptyItemSet.INSTANCE;
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
