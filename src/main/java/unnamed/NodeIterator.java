/*
 * Iterates a key-value map's parallel key and value tables, filling one reused entry object for
 * every element. The valid flag, hasNextEntry, nextIndex and findNextIndex come from
 * MapIteratorBase.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends MapIteratorBase {
    public final EntryHolder entry = new EntryHolder(19, false);

    public NodeIterator(KeyValueMap map) {
        super(map);
    }

    @Override
    public final boolean hasNext() {
        // Throws once the iterator is no longer valid, which the message ties to nested use.
        if (!this.valid) {
            throw new IterationException("#iterator() cannot be used nested.");
        }
        return this.hasNextEntry;
    }

    @Override
    public final Iterator iterator() {
        // Returns itself, so it can serve a single for-each loop.
        return this;
    }

    @Override
    public final Object next() {
        if (this.hasNextEntry) {
            if (!this.valid) {
                throw new IterationException("#iterator() cannot be used nested.");
            }
            KeyValueMap map = this.map;
            Object[] keys = map.keyTable;
            int index = this.nextIndex;
            Object key = keys[index];
            // The same entry instance is refilled on each call, so callers must copy key and value
            // before calling next again.
            EntryHolder entry = this.entry;
            entry.key = key;
            entry.value = map.valueTable[index];
            // Records the slot just returned before advancing to the next one.
            this.currentIndex = index;
            this.findNextIndex();
            return entry;
        }
        // Throws when there are no more entries.
        IteratorErrors.throwNoSuchElement();
        return null;
    }
}
