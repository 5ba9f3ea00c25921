/*
 * Two-way iterator over a persistent vector. Indices below the tail start are served by a
 * TrieIterator over the backing array, and the rest are read from tailArray. next switches to the
 * tail once the trie iterator is exhausted, and previous goes back to the trie once the index
 * falls to the trie iterator's offset.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseIterator {
    public final Object[] tailArray;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(int i, int i2, int i3, Object[] backingArray, Object[] tailArray) {
        super(i, i2);
        this.tailArray = tailArray;
        // (n - 1) & -32 rounds down to a multiple of 32, which is the first tail index. Example:
        // with a second argument of 70 it gives 64, so 0 to 63 come from the trie and 64 to 69
        // from the tail.
        int i4 = (i2 - 1) & (-32);
        // The trie iterator's start is capped at the tail start, so an iterator opened inside the
        // tail begins at the trie's end.
        int min = i > i4 ? i4 : i;
        this.trieIterator = new TrieIterator(backingArray, min, i4, i3);
    }

    @Override // unnamed.BaseIterator
    public final Object next() {
        if (hasNext()) {
            TrieIterator trieIterator = this.trieIterator;
            if (!trieIterator.hasNext()) {
                int i = this.index;
                this.index = i + 1;
                // The tail slot is the index minus the trie iterator's offset.
                return this.tailArray[i - trieIterator.offset];
            }
            this.index++;
            return trieIterator.next();
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }

    @Override // unnamed.BaseIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int i2 = trieIterator.offset;
            // At or below the offset, stepping back reads from the trie.
            if (i <= i2) {
                int i3 = i - 1;
                this.index = i3;
                return trieIterator.previous();
            }
            int i4 = i - 1;
            this.index = i4;
            return this.tailArray[i4 - i2];
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }
}
