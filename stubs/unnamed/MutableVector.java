// Stands in for Compose's MutableVector: a growable array of elements; g94, NodeList2 and ObjectVector are its other names.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class MutableVector {
    // The element array and the count, under each name the callers read them by; every change keeps them in step.
    public Object[] content;
    public Object[] k;
    public Object[] elements;
    public Object[] items;
    public int size;
    public int m;

    /** A vector that starts empty in the given array (its type and room are kept). */
    public MutableVector(Object[] initial) {
        set(initial, 0);
    }

    private void set(Object[] array, int count) {
        content = array;
        k = array;
        elements = array;
        items = array;
        size = count;
        m = count;
    }

    private void ensureRoom(int count) {
        if (count > content.length) {
            set(Arrays.copyOf(content, Math.max(count, content.length * 2)), size);
        }
    }

    public boolean add(Object element) {
        add(size, element);
        return true;
    }

    public void add(int index, Object element) {
        ensureRoom(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        set(content, size + 1);
    }

    public void b(Object element) {
        add(element);
    }

    public void addAll(int index, MutableVector other) {
        addAll(index, Arrays.asList(other.content).subList(0, other.size));
    }

    public void addAll(int index, List other) {
        int n = other.size();
        ensureRoom(size + n);
        System.arraycopy(content, index, content, index + n, size - index);
        for (int i = 0; i < n; i++) {
            content[index + i] = other.get(i);
        }
        set(content, size + n);
    }

    public Object get(int index) {
        return content[index];
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /** Removes the first element equal to element; false when there is none. */
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[size - 1] = null;
        set(content, size - 1);
        return old;
    }

    public Object k(int index) {
        return removeAt(index);
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        set(content, 0);
    }
}
