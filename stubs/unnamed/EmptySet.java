// Another name of kotlin.collections.EmptySet: its instance is EmptyItemSet.INSTANCE.
package unnamed;

import java.util.Set;

public interface EmptySet extends Set {
    EmptyItemSet INSTANCE = EmptyItemSet.INSTANCE;
}
