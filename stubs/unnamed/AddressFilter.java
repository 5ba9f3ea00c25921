// Stands in for Kotlin's Iterable.asSequence() under the name AddressFilter (kind 1): the elements of source, in order.
package unnamed;

import java.util.Iterator;

public final class AddressFilter implements LazyIterable {
    public final int kind;
    public final Iterable source;

    public AddressFilter(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
