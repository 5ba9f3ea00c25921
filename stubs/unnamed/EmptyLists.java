// Another name of kotlin.collections.EmptyList: its instance is EmptyList.INSTANCE.
package unnamed;

import java.util.List;

public interface EmptyLists extends List {
    EmptyList INSTANCE = EmptyList.INSTANCE;
    EmptyList EMPTY = EmptyList.INSTANCE;
}
