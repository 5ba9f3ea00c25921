/*
 * Collects non-null elements into the inherited buffer and turns them into a yz2 list, picking one
 * of three results by element count.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableListBuilder extends mz2 {

    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    /**
     * Returns this so that calls can be chained.
     */
    @Override
    public final mz2 a(Object element) {
        add(element);
        return this;
    }

    public final void add(Object element) {
        // A null element throws here, before b stores anything.
        element.getClass();
        b(element);
    }

    public final yz2 build() {
        int size = this.b;
        // Zero elements return the shared dh5.t, one element gets a new a86, and two or more go
        // through yz2.j.
        if (size != 0) {
            Object[] contents = this.a;
            if (size != 1) {
                yz2 list = yz2.j(size, contents);
                this.b = list.size();
                // the backing array is now shared with the built list
                c = true;
                return list;
            } else {
                Object element = contents[0];
                Objects.requireNonNull(element);
                int singleMarker = yz2.m;
                return new a86(element);
            }
        } else {
            int emptyMarker = yz2.m;
            return dh5.t;
        }
    }

}
