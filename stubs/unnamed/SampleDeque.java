// Stands in for Kotlin's kotlin.collections.ArrayDeque as the app's compiled code reads it: size is its field.
package unnamed;

import java.util.ArrayDeque;

public final class SampleDeque {
    public final ArrayDeque<Object> elements = new ArrayDeque<>();
    public int size;

    public void addLast(Object element) {
        elements.addLast(element);
        size = elements.size();
    }

    /** The first element; throws when empty. */
    public Object first() {
        if (elements.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return elements.peekFirst();
    }

    public Object removeFirst() {
        if (elements.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = elements.removeFirst();
        size = elements.size();
        return element;
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public void clear() {
        elements.clear();
        size = 0;
    }
}
