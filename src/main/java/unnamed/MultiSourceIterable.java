/*
 * Wraps one of three source kinds behind Iterable, and each iterator() call builds a new iterator
 * from the stored source. Kind 0 iterates the Iterator that a Supplier2's get() returns, kind 1 an
 * ItemSource, and any other kind a RowSource.
 */
package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements Iterable, Enumerable {
    public final int sourceKind;
    public final Object source;

    public MultiSourceIterable(int sourceKind, Object source) {
        this.sourceKind = sourceKind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int sourceKind = this.sourceKind;
        Object source = this.source;
        switch (sourceKind) {
            case 0: return new SupplierIterator((Iterator) ((Supplier2) source).get());
            case 1: return new ItemIterator((ItemSource) source);
            default: return new IndexIterator((RowSource) source);
        }
    }
}
