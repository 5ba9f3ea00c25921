// Another name of kotlin.collections.EmptyList: its instance is EmptyList.INSTANCE.
package unnamed;

import java.util.List;

public interface ImmutableEmptyList extends List {
    EmptyList INSTANCE = EmptyList.INSTANCE;
}
