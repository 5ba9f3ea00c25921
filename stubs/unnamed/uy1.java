// Another name of kotlin.collections.EmptySet: its instance is EmptyItemSet.INSTANCE.
package unnamed;

import java.util.Set;

public interface uy1 extends Set {
    EmptyItemSet k = EmptyItemSet.INSTANCE;
}
