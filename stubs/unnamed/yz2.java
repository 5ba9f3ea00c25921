// Stands in for Guava's ImmutableSet under its obfuscated name yz2 (see SetOperand): j builds the set of the
// first n elements of an array, m is the largest hash table size.
package unnamed;

import java.util.LinkedHashSet;

public abstract class yz2<E> extends SetOperand<E> {
    public static final int m = 1 << 30;

    protected yz2() {
    }

    /**
     * The set of array[0..n): dh5.t when empty, an a86 for one element, else a dh5; a null throws. The distinct
     * elements are moved to the front of array, in order, as the builder that passes its array expects.
     */
    public static yz2 j(int n, Object[] array) {
        LinkedHashSet<Object> unique = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            Object e = array[i];
            if (e == null) {
                throw new NullPointerException("at index " + i);
            }
            if (unique.add(e)) {
                array[unique.size() - 1] = e;
            }
        }
        if (unique.isEmpty()) {
            return dh5.t;
        }
        if (unique.size() == 1) {
            return new a86(unique.iterator().next());
        }
        return new dh5(unique.toArray(), unique);
    }
}
