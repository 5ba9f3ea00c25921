// Stands in for the kotlin.collections.Grouping that groupingBy { it } builds over the elements b (a: which caller made it).
package unnamed;

import java.util.Iterator;
import kotlin.collections.Grouping;

public final class e80 implements Grouping {
    public final int a;
    public final Iterable b;

    public e80(int kind, Iterable source) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public Iterator sourceIterator() {
        return b.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
