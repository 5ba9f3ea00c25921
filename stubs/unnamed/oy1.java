// Another name of kotlin.collections.EmptyList: its instance is EmptyList.INSTANCE.
package unnamed;

import java.util.List;

public interface oy1 extends List {
    EmptyList k = EmptyList.INSTANCE;
    EmptyList EMPTY = EmptyList.INSTANCE;
}
