// Another name of kotlin.collections.EmptyMap: its instance is EmptyMap.INSTANCE.
package unnamed;

import java.util.Map;

public interface py1 extends Map {
    EmptyMap k = EmptyMap.INSTANCE;
}
