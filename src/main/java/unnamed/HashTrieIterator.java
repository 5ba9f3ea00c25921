/*
 * Key iterator over a TrieMap, a hash trie that uses five hash bits per level; it fails fast when
 * the map's modCount moves and it supports remove. After a removal it rebuilds its frame stack
 * from the map's new root, so iteration carries on at the key it was about to return.
 */
package unnamed;

public class HashTrieIterator extends TrieIterator {
    public Object lastKey;
    public final TrieMap map;
    public int expectedModCount;
    public boolean canRemove;

    public HashTrieIterator(TrieMap map, IteratorFrame[] frames) {
        super(map.root, frames);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    /**
     * Repositions the stack on key. Each level takes five hash bits; if this node stores the key
     * as an entry the walk stops, otherwise it records the child slot and descends. Past shift 30,
     * that is from level 7 where 35 bits exceed the 32-bit hash, nodes are collision buckets
     * searched two slots, key and value, at a time.
     */
    public final void insertNode(int hash, TrieNode node, Object key, int level) {
        int shift = level * 5;
        IteratorFrame[] frames = this.stack;
        if (shift > 30) {
            Object[] buffer = node.buffer;
            frames[level].reset(buffer, buffer.length, 0);
            while (!MediaDetailsKt.nullSafeEquals(frames[level].buffer[frames[level].index], key)) {
                frames[level].index += 2;
            }
            this.depth = level;
            return;
        }
        int bit = 1 << SharedHelpers.extractBits(hash, shift);
        if (node.hasEntryAt(bit)) {
            // Entries fill the first bitCount(dataMap)*2 buffer slots as key-value pairs.
            frames[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, node.entryKeyIndex(bit));
            this.depth = level;
        } else {
            int nodeIndex = node.nodeIndex(bit);
            TrieNode child = node.nodeAtIndex(nodeIndex);
            frames[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
            insertNode(hash, child, key, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            ExitInfoCast.throwConcurrentModification();
            return null;
        }
        if (this.hasMore) {
            IteratorFrame iteratorFrame = this.stack[this.depth];
            this.lastKey = iteratorFrame.buffer[iteratorFrame.index];
            this.canRemove = true;
            return super.next();
        }
        IteratorChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        boolean removable = this.canRemove;
        if (!removable) {
            StateChecks.throwIllegalState();
            return;
        }
        TrieMap trieMap = this.map;
        if (this.hasMore) {
            if (!this.hasMore) {
                IteratorChecks.throwNoSuchElement();
                return;
            }
            IteratorFrame iteratorFrame = this.stack[this.depth];
            // The upcoming key is read before the map changes, because removal can reshape the
            // trie; a null key hashes to 0.
            Object currentKey = iteratorFrame.buffer[iteratorFrame.index];
            Object previousKey = this.lastKey;
            CollectionCasts.asMutableMap(trieMap).remove(previousKey);
            insertNode(currentKey != null ? currentKey.hashCode() : 0, trieMap.root, currentKey, 0);
        } else {
            Object previousKey = this.lastKey;
            CollectionCasts.asMutableMap(trieMap).remove(previousKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resynced so this iterator's own removal does not trip the check in next().
        this.expectedModCount = trieMap.modCount;
    }
}
