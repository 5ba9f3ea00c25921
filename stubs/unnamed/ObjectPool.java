// Stands in for Compose's MutableScatterSet as a ScopeMap keeps several values under one key: elements[0, size) in the order added.
package unnamed;

import java.util.Arrays;

public class ObjectPool {
    public Object[] elements;
    public int size;

    public ObjectPool(int capacity) {
        elements = new Object[Math.max(capacity, 1)];
    }

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                return false;
            }
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return true;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                elements[--size] = null;
                return true;
            }
        }
        return false;
    }
}
