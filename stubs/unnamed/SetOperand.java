// Stands in for Guava's ImmutableSet under the name SetOperand: of copies elements (no nulls, first of equal ones
// kept, in order); yz2 is its obfuscated name, dh5 and a86 the sets that of makes.
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class SetOperand<E> extends ImmutableCollection<E> implements Set<E> {
    private uz2 list;

    protected SetOperand() {
    }

    public static SetOperand of(Object... elements) {
        return yz2.j(elements.length, elements.clone());
    }

    public static SetOperand of(Collection elements) {
        if (elements instanceof SetOperand && !((SetOperand) elements).g()) {
            return (SetOperand) elements;
        }
        Object[] array = elements.toArray();
        return yz2.j(array.length, array);
    }

    @Override
    public uz2 asList() {
        uz2 result = list;
        return result != null ? result : (list = a());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set<?> set = (Set<?>) other;
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object e : this) {
            hash += e.hashCode();
        }
        return hash;
    }
}
