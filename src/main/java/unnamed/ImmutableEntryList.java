/*
 * Read-only list view that exposes every second slot of a shared array, starting at an offset.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableEntryList extends BaseImmutableList {
    public final transient Object[] entries;
    public final transient int offset;
    public final transient int size;

    public ImmutableEntryList(Object[] objArr, int i, int i2) {
        this.entries = objArr;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        TextAppender.checkElementIndex(i, this.size);
        // Element i lives at slot offset + 2*i; with offset 1, index 2 reads slot 5. A null slot
        // throws NullPointerException.
        Object obj = this.entries[(i * 2) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
