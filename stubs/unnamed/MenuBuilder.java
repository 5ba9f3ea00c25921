// Stands in for Compose foundation's ContextMenuBuilder: the items that provider nodes add and the filters that drop some of them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MenuBuilder {
    public final MutableObjectList items = new MutableObjectList();
    public final MutableObjectList filters = new MutableObjectList();

    public void add(MenuItem item) {
        items.add(item);
    }

    public void addFilter(Function1 filter) {
        filters.add(filter);
    }
}
