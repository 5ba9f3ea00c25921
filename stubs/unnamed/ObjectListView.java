// Stands in for androidx.collection's ObjectListMutableList: a java.util.List view of a MutableObjectList.
package unnamed;

import java.util.AbstractList;

public final class ObjectListView extends AbstractList {
    private final MutableObjectList list;

    /** kind is the tag the compiled code passes. */
    public ObjectListView(int kind, MutableObjectList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (list.size - 1));
        }
        return list.content[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public boolean add(Object element) {
        list.add(element);
        return true;
    }

    @Override
    public Object remove(int index) {
        return list.removeAt(index);
    }
}
