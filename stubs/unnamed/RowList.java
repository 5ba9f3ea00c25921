// Stands in for kotlin.collections.builders.ListBuilder (internal to the stdlib): the list that buildList fills,
// read-only once built.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class RowList extends AbstractList implements RandomAccess, MutableEntries, MutableListBuilder {
    final ArrayList items = new ArrayList();
    private boolean built;

    /**
     * Here a second build passes and an empty list returns itself, whereas Kotlin's ListBuilder
     * throws on a second build and returns a shared empty list.
     */
    public RowList build() {
        built = true;
        return this;
    }

    final void checkWritable() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        modCount++;
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        modCount++;
        return items.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new RowListIterator(this, index);
    }
}
