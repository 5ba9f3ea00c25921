/*
 * Single Iterator over one of three sources, selected by kind from the constructor. Kind 0 reads
 * an Enumeration. Kind 1 walks a HashTrieMap through a HashTrieIterator built with eight cursors.
 * Kind 2 iterates a VectorGroup's children. Each method switches on kind, and only kind 1 supports
 * remove.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class MultiIterator implements Iterator, Enumerable {
    public final Object source;
    public final int kind;

    public MultiIterator(HashTrieMap map) {
        this.kind = 1;
        // Eight cursors are created up front, each a PairEntryIterator bound to this, and handed
        // to the HashTrieIterator.
        EntryCursor[] cursors = new EntryCursor[8];
        for (int i = 0; i < 8; ++i) {
            cursors[i] = new PairEntryIterator(this);
        }
        this.source = new HashTrieIterator(map, cursors);
    }

    public MultiIterator(Enumeration enumeration) {
        this.kind = 0;
        this.source = enumeration;
    }

    public MultiIterator(VectorGroup chunk) {
        this.kind = 2;
        this.source = chunk.children.iterator();
    }

    @Override
    public final boolean hasNext() {
        int k = this.kind;
        Object s = this.source;
        switch (k) {
            case 0:
                return ((Enumeration) s).hasMoreElements();
            case 1:
                // For kind 1, hasNext reads the iterator's pending field instead of calling a
                // method.
                return ((HashTrieIterator) s).pending;
            default:
                return ((Iterator) s).hasNext();
        }
    }

    @Override
    public final Object next() {
        int k = this.kind;
        Object s = this.source;
        switch (k) {
            case 0:
                return ((Enumeration) s).nextElement();
            case 1:
                // The casts check each element's type: map entries for kind 1 and VectorNode for
                // kind 2. A mismatched element throws ClassCastException.
                return (Map.Entry) ((HashTrieIterator) s).next();
            default:
                return (VectorNode) ((Iterator) s).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                ((HashTrieIterator) this.source).remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
