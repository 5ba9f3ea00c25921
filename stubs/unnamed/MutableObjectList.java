// Stands in for androidx.collection's MutableObjectList as ComposeHelpers2 reads it (content and size as fields, a cached List view).
package unnamed;

import java.util.Arrays;

public final class MutableObjectList {
    public Object[] content = new Object[16];
    public int size;
    public ObjectListView listView;

    public boolean isEmpty() {
        return size == 0;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
