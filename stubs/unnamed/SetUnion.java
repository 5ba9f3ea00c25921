// Stands in for Guava's Sets.union view: an unmodifiable live view of the elements of both sets, the first set's first.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Gives the union of two sets as a live view, set1's elements first, then those of set2 that set1
 * lacks; unlike Guava's Sets.union, the constructor takes null sets without the null check Guava
 * makes.
 */
public final class SetUnion extends AbstractSet {
    public final Set set1;
    public final Set set2;

    public SetUnion(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public int size() {
        int size = this.set1.size();
        for (Object element : this.set2) {
            if (!this.set1.contains(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return this.set1.isEmpty() && this.set2.isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return this.set1.contains(object) || this.set2.contains(object);
    }

    @Override
    public Iterator iterator() {
        Iterator first = this.set1.iterator();
        Iterator second = this.set2.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                if (this.ready) {
                    return true;
                }
                if (first.hasNext()) {
                    this.next = first.next();
                    this.ready = true;
                    return true;
                }
                while (second.hasNext()) {
                    Object element = second.next();
                    if (!SetUnion.this.set1.contains(element)) {
                        this.next = element;
                        this.ready = true;
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }
        };
    }
}
