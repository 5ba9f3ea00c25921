// Stands in for Guava's RegularImmutableSet under its obfuscated name dh5: the elements in order, looked up by hash
// (t is the empty set).
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class dh5 extends yz2<Object> {
    public static final dh5 t = new dh5(new Object[0], Collections.emptySet());

    public final Object[] elements;
    public final Set<Object> table;

    public dh5(Object[] elements, Set<Object> table) {
        this.elements = elements;
        this.table = new HashSet<>(table);
    }

    @Override
    public boolean contains(Object o) {
        return o != null && table.contains(o);
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public uz2 a() {
        return new wg5(elements, elements.length);
    }

    @Override
    public UnmodifiableListIterator<Object> unmodifiableIterator() {
        return asList().listIterator(0);
    }
}
