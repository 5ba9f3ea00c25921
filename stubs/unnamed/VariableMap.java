// Another name of Guava's ImmutableMap, as the playlist copy names it (copyOf): see ImmutableMap.
package unnamed;

import java.util.Map;

public abstract class VariableMap extends ImmutableMap {
    protected VariableMap(Map<Object, Object> entries) {
        super(entries);
    }
}
