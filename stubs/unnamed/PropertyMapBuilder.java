// Stands in for Kotlin's MapBuilder (the builder of buildMap) under the name PropertyMapBuilder: build() returns the filled map itself.
package unnamed;

import java.util.LinkedHashMap;

public class PropertyMapBuilder extends LinkedHashMap<String, Object> {
    public PropertyMapBuilder build() {
        return this;
    }
}
