// Another name of kotlin.collections.EmptyMap (the navigation graph's empty map of argument types): its instance is EmptyMap.INSTANCE.
package unnamed;

import java.util.Map;

public interface EmptyTypeMap extends Map {
    EmptyMap INSTANCE = EmptyMap.INSTANCE;
}
