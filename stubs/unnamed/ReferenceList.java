// Stands in for a growable array of references (a reference cache's slots), as a cache of soft references keeps them with their queue.
package unnamed;

import java.lang.ref.Reference;
import java.util.Arrays;

public final class ReferenceList {
    public Reference[] items;
    public int size;

    public ReferenceList(Reference[] items) {
        this.items = items;
    }

    public void add(Reference reference) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2 + 1);
        }
        items[size++] = reference;
    }
}
