// Another name of kotlin.collections.EmptyList: its instance is EmptyList.INSTANCE.
package unnamed;

import java.util.List;

public interface EmptyListHolder extends List {
    EmptyList EMPTY = EmptyList.INSTANCE;
    EmptyList INSTANCE = EmptyList.INSTANCE;
}
