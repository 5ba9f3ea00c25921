// Another name of kotlin.collections.EmptyMap: its instance is EmptyMap.INSTANCE.
package unnamed;

import java.util.Map;

public interface EmptyMaps extends Map {
    EmptyMap INSTANCE = EmptyMap.INSTANCE;
    EmptyMap EMPTY = EmptyMap.INSTANCE;
    EmptyMap instance = EmptyMap.INSTANCE;
    EmptyMap empty = EmptyMap.INSTANCE;
}
