// Stands in for Guava's ImmutableCollection.ArrayBasedBuilder under its obfuscated name mz2: a holds the elements,
// b counts them, c marks the array as shared with a built collection, so the next add copies it first.
package unnamed;

import java.util.Arrays;

public abstract class mz2 {
    public Object[] a;
    public int b;
    public boolean c;

    public mz2(int capacity) {
        a = new Object[Math.max(capacity, 1)];
    }

    public abstract mz2 a(Object element);

    public final void b(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b + (b >> 1) + 1);
            c = false;
        } else if (c) {
            a = a.clone();
            c = false;
        }
        a[b++] = element;
    }
}
