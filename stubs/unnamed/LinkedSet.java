// Stands in for androidx.collection's MutableOrderedScatterSet under the name LinkedSet: elements kept in insertion order through links
// (bits 31 and up of links[i] the next index, bits 0..30 the previous; Integer.MAX_VALUE ends the chain).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class LinkedSet {
    static final long NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    public int size;
    private int used;

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        // Slots freed by remove are never reused here; used only grows.
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            links = Arrays.copyOf(links, used * 2);
        }
        int i = used++;
        elements[i] = element;
        links[i] = (NONE << 31) | (tail & 0x7fffffffL);
        if (tail != Integer.MAX_VALUE) {
            links[tail] = (links[tail] & 0x7fffffffL) | ((long) i << 31);
        } else {
            head = i;
        }
        tail = i;
        size++;
        return true;
    }

    /**
     * Unlike the hash-based androidx set, lookup here walks the whole chain with Objects.equals,
     * so add and remove take linear time.
     */
    public int indexOf(Object element) {
        for (int i = head; i != Integer.MAX_VALUE; i = (int) ((links[i] >> 31) & 0x7fffffffL)) {
            if (Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean remove(Object element) {
        int i = indexOf(element);
        if (i < 0) {
            return false;
        }
        int prev = (int) (links[i] & 0x7fffffffL);
        int next = (int) ((links[i] >> 31) & 0x7fffffffL);
        if (prev != Integer.MAX_VALUE) {
            links[prev] = (links[prev] & 0x7fffffffL) | ((long) next << 31);
        } else {
            head = next;
        }
        if (next != Integer.MAX_VALUE) {
            links[next] = (links[next] & ~0x7fffffffL) | (prev & 0x7fffffffL);
        } else {
            tail = prev;
        }
        elements[i] = null;
        size--;
        return true;
    }
}
