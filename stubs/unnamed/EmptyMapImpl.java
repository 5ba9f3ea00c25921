// Another name of kotlin.collections.EmptyMap: its instance is EmptyMap.INSTANCE.
package unnamed;

import java.util.Map;

public interface EmptyMapImpl extends Map {
    EmptyMap INSTANCE = EmptyMap.INSTANCE;
}
