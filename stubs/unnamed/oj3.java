// Stands in for Guava's Lists.TransformingRandomAccessList: a view of a random-access list with each element passed through a function.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class oj3 extends AbstractList implements RandomAccess {
    public final List k;
    public final pi2 l;

    public oj3(List fromList, pi2 function) {
        this.k = fromList;
        this.l = function;
    }

    @Override
    public Object get(int index) {
        return l.a(k.get(index));
    }

    @Override
    public Object remove(int index) {
        return l.a(k.remove(index));
    }

    @Override
    public void clear() {
        k.clear();
    }

    @Override
    public int size() {
        return k.size();
    }
}
