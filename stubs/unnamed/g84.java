// Stands in for androidx.collection's MutableScatterSet under the obfuscated name g84 (ResumeDispatch kind 0 walks it): the elements
// in slots (c) and one metadata byte a slot packed eight to a long (a: below 0x80 a full slot, 0x80 an empty one, 0xFF the end
// sentinel), as HashSlotSet lays them out; a() clears the set.
package unnamed;

import java.util.LinkedHashSet;

public final class g84 {
    public long[] a;
    public Object[] c;
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public g84() {
        layOut();
    }

    public boolean add(Object element) {
        boolean added = items.add(element);
        if (added) {
            layOut();
        }
        return added;
    }

    public boolean remove(Object element) {
        boolean removed = items.remove(element);
        if (removed) {
            layOut();
        }
        return removed;
    }

    public boolean contains(Object element) {
        return items.contains(element);
    }

    public int size() {
        return items.size();
    }

    /** Empties the set (clear). */
    public void a() {
        items.clear();
        layOut();
    }

    private void layOut() {
        HashSlotSet slots = new HashSlotSet(items);
        a = slots.metadata;
        c = slots.elements;
    }
}
