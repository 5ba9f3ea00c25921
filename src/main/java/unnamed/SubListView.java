/*
 * A read-only window over a BaseList from offset up to an exclusive end index, addressed from 0.
 * Reads go to the backing list with the offset added. subList builds a new window on the same
 * backing list instead of nesting views.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList list;
    public final int offset;
    public final int size;

    public SubListView(BaseList l, int offset, int n) {
        super(0);
        this.list = l;
        this.offset = offset;
        kv3.checkRange(offset, n, l.getSize());
        // The second argument is an end index, not a count: offset 2 and n 5 give size 3.
        this.size = (n - offset);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int indexToAccess = this.size;
        if (0 <= index && index < indexToAccess) {
            return list.get(index + offset);
        } else {
            t91.raise(TextJoiner.join(index, indexToAccess, "index: ", ", size: "));
            return null;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        kv3.checkRange(fromIndex, toIndex, size);
        // Indices are shifted back into backing-list terms: on a view with offset 2, subList(1, 3)
        // becomes a view over backing indices 3 to 5.
        return new SubListView(list, fromIndex + offset, offset + toIndex);
    }
}
