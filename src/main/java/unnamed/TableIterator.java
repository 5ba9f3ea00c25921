/*
 * Read-only iterator over the nodes of a NodeTable, from a start index up to limit. Each step
 * jumps by a length stored in the table's flat int array. It records the table's modCount at
 * construction and throws through NodeTableErrors if the table is frozen then, or if next finds
 * the count changed. Each call returns a NodeChildren view on the current node.
 */
package unnamed;

import java.util.Iterator;

public final class TableIterator implements Iterator, Enumerable {
    public int index;
    public final int limit;
    public final int modCount;
    public final NodeTable table;

    public TableIterator(NodeTable set, int index, int limit) {
        this.table = set;
        this.limit = limit;
        this.index = index;
        this.modCount = set.modCount;
        if (set.frozen) {
            NodeTableErrors.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        // hasNext only compares positions; a concurrent change is detected on the following next
        // call.
        return this.index < this.limit;
    }

    @Override
    public final Object next() {
        NodeTable set = this.table;
        if (set.modCount != this.modCount) {
            NodeTableErrors.throwConcurrentModification();
        }
        int idx = this.index;
        // Each node is a five-int record, and slot 3 holds its step. At idx 2 the code reads
        // data[13], and if that value is 3 the next node starts at index 5.
        this.index = idx + set.data[idx * 5 + 3];
        return new NodeChildren(set, idx, this.modCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
