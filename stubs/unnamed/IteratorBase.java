// Stands in for the base of the iterators of kotlin.collections.builders.MapBuilder (ValueList): a cursor over
// the used slots that skips removed ones and fails when the map changed underneath.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class IteratorBase {
    public Object list;
    public int cursor;
    public int lastRet = -1;
    public int expectedModCount;

    protected IteratorBase(int unused) {
    }

    /** Moves the cursor past removed slots. */
    public final void prepare() {
        ValueList map = (ValueList) list;
        while (cursor < map.length && map.presence[cursor] < 0) {
            cursor++;
        }
    }

    public final boolean hasNext() {
        return cursor < ((ValueList) list).length;
    }

    public final void checkForModification() {
        if (((ValueList) list).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        checkForModification();
        if (lastRet == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        ValueList map = (ValueList) list;
        map.checkIsMutable();
        map.removeEntryAt(lastRet);
        lastRet = -1;
        expectedModCount = map.modCount;
    }
}
