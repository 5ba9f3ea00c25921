/*
 * Pairs an int index with a list, both held in final fields.
 */
package unnamed;

import java.util.List;

public final class IndexedList {
    public final int index;
    public final List items;

    public IndexedList(int i, List list) {
        this.items = list;
        this.index = i;
    }
}
