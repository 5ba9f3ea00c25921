// Stands in for Guava's AbstractIndexedListIterator under the name ListType: the iterator of an immutable list,
// reading the list by index; ImmutableListIterator, ClockCursor and UnmodifiableListIterator are its other names.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public class ListType<E> extends ClockCursor<E> {
    public final List<E> list;
    public int position;

    public ListType(List<E> list, int position) {
        TextAppender.checkPositionIndexes(position, position, list.size());
        this.list = list;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < list.size();
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
