// Stands in for Guava's RegularImmutableMap under the name IndexedMap: the map that ImmutableMap's factories and
// builder make; size is its number of entries.
package unnamed;

import java.util.Map;

public final class IndexedMap extends px1 {
    public final int size;

    public IndexedMap(Map<Object, Object> entries) {
        super(entries);
        this.size = entries.size();
    }

    @Override
    public int size() {
        return size;
    }
}
