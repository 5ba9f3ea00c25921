// Another name of Guava's ImmutableMap under an obfuscated name: l is the empty map (see ImmutableMap).
package unnamed;

import java.util.Map;

public abstract class px1 extends VariableMap {
    public static final IndexedMap l = new IndexedMap(new java.util.LinkedHashMap<>());

    protected px1(Map<Object, Object> entries) {
        super(entries);
    }
}
