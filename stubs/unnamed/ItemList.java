// Stands in for androidx.collection's MutableObjectList as the app's copies read it: items hold the elements, size counts them.
package unnamed;

import java.util.Arrays;

public class ItemList {
    public Object[] items;
    public int size;

    public ItemList(int capacity) {
        this.items = new Object[Math.max(capacity, 0)];
    }

    public ItemList() {
        this(16);
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    public final int count() {
        return size;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    public final void add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(1, size * 2));
        }
        items[size++] = element;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    /** A copy of a list (ImmutableList.copyOf as the analytics collector keeps its queue). */
    public static ItemList copyList(ItemList source) {
        ItemList copy = new ItemList(source.size);
        for (int i = 0; i < source.size; i++) {
            copy.add(source.items[i]);
        }
        return copy;
    }
}
