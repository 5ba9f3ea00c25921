/*
 * Walks a ValueList by index from 0 up to its length. Depending on kind, each step yields a new
 * BackingMapEntry for the position, the key at that position, or the value at that position. The
 * constructor records the list's modCount, so each next call can check for concurrent modification
 * before reading. Every successful step advances the cursor, sets lastRet to the index just
 * returned and then calls prepare.
 */
package unnamed;

import java.util.Iterator;

// kind 0 yields entries, 1 the elements array, anything else the backing array.
public final class IndexedIterator extends IteratorBase implements Iterator<Object>, Enumerable {
    public final int kind;

    public IndexedIterator(ValueList head, int kind) {
        super(0);
        this.kind = kind;
        head.getClass();
        this.list = head;
        // lastRet -1 means nothing has been returned yet; prepare runs only after the list and
        // both counters are in place.
        lastRet = -1;
        expectedModCount = head.modCount;
        prepare();
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object element = null;
        switch (kind) {
            case 0:
                {
                    checkForModification();
                    int cursor = this.cursor;
                    ValueList list = (ValueList) this.list;
                    // At the end of the list Errors.throwNoSuchElement is called instead, and the
                    // cursor and lastRet stay unchanged.
                    if (cursor < list.length) {
                        this.cursor = cursor + 1;
                        this.lastRet = cursor;
                        // The entry is built from the list and the index, so each call produces a
                        // new object tied to that position.
                        element = new BackingMapEntry(list, cursor);
                        prepare();
                    } else {
                        Errors.throwNoSuchElement();
                    }
                    return element;
                }
            case 1:
                {
                    checkForModification();
                    int cursor = this.cursor;
                    ValueList list = (ValueList) this.list;
                    if (cursor < list.length) {
                        this.cursor = cursor + 1;
                        this.lastRet = cursor;
                        element = list.keys[cursor];
                        prepare();
                    } else {
                        Errors.throwNoSuchElement();
                    }
                    return element;
                }
            default:
                {
                    checkForModification();
                    int cursor = this.cursor;
                    ValueList list = (ValueList) this.list;
                    if (cursor < list.length) {
                        this.cursor = cursor + 1;
                        this.lastRet = cursor;
                        Object[] backing = list.values;
                        // The values array is null-checked with getClass before indexing, and it
                        // is read through lastRet, which at this point equals the cursor just
                        // taken.
                        backing.getClass();
                        element = backing[this.lastRet];
                        prepare();
                    } else {
                        Errors.throwNoSuchElement();
                    }
                    return element;
                }
        }
    }
}
