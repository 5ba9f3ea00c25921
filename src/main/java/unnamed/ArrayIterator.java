/*
 * Walks the elements of an rl one position at a time, reading list.k while index is below list.l.
 * It is both Iterator and Iterable because iterator() returns this object itself. index is never
 * reset, so a second for-each over the same object picks up where the first stopped.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Iterable {

    public boolean idle;
    public int index;
    public final rl list;
    public final boolean removable;

    public ArrayIterator(rl list, boolean removable) {

        this.idle = true;
        this.list = list;
        this.removable = removable;
    }

    @Override
    public final boolean hasNext() {
        // hasNext and next both throw AppRuntimeException when idle is false.
        if (!idle) {
            throw new AppRuntimeException("#iterator() cannot be used nested.");
        }
        return index < list.l;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        int current = index;
        rl array = list;
        Object item;
        // With list.l of 2, calls return k[0] and then k[1]; a third call passes "2" to
        // Errors.fail and yields null if that returns.
        if (current < array.l) {
            if (!idle) {
                throw new AppRuntimeException("#iterator() cannot be used nested.");
            } else {
                Object[] items = array.k;
                index = current + 1;
                item = items[current];
            }
        } else {
            Errors.fail(String.valueOf(current));
            item = null;
        }
        return item;
    }

    @Override
    public final void remove() {
        if (!removable) {
            throw new AppRuntimeException("Remove not allowed.");
        } else {
            // index steps back before list.d is called, so the following next reads the position
            // just passed to list.d.
            int previous = index - 1;
            index = previous;
            list.d(previous);
        }
    }
}
