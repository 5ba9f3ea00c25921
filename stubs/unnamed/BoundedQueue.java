// Stands in for a bounded first-in first-out queue: at most capacity elements, the oldest dropped first.
package unnamed;

import java.util.ArrayDeque;

public final class BoundedQueue {
    public final int capacity;
    public final ArrayDeque<Object> elements = new ArrayDeque<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public void add(Object element) {
        if (elements.size() == capacity) {
            elements.removeFirst();
        }
        elements.addLast(element);
    }
}
