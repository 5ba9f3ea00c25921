// Stands in for Guava's Lists.TransformingSequentialList: a view of a sequential list with each element passed through a function.
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class pj3 extends AbstractSequentialList {
    public final List k;
    public final pi2 l;

    /**
     * A null list or function is stored as is and fails only on first use, unlike Guava, which
     * rejects either one here with a NullPointerException.
     */
    public pj3(List fromList, pi2 function) {
        this.k = fromList;
        this.l = function;
    }

    @Override
    public int size() {
        return k.size();
    }

    @Override
    public void clear() {
        k.clear();
    }

    @Override
    public ListIterator listIterator(int index) {
        ListIterator from = k.listIterator(index);
        return new ListIterator() {
            public boolean hasNext() { return from.hasNext(); }
            public Object next() { return l.a(from.next()); }
            public boolean hasPrevious() { return from.hasPrevious(); }
            public Object previous() { return l.a(from.previous()); }
            public int nextIndex() { return from.nextIndex(); }
            public int previousIndex() { return from.previousIndex(); }
            public void remove() { from.remove(); }
            public void set(Object o) { throw new UnsupportedOperationException(); }
            public void add(Object o) { throw new UnsupportedOperationException(); }
        };
    }
}
