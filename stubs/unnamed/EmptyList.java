// Stands in for kotlin.collections.EmptyList (internal to the stdlib): the one shared empty read-only list.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyList extends AbstractList implements RandomAccess, Serializable, oy1, EmptyItems, EmptyItemList,
        EmptyLists, EmptyListHolder, EmptyListImpl, EmptyListValue, ImmutableEmptyList {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList k = INSTANCE;

    private EmptyList() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Unlike Kotlin's EmptyList, which fixes a serialVersionUID, this stub declares none, so
     * serialized forms may differ.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
