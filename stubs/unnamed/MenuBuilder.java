// Stands in for Compose foundation's ContextMenuBuilder: the items that provider nodes add and the filters that drop some of them.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuBuilder {
    public final MutableObjectList items = new MutableObjectList();
    public final MutableObjectList filters = new MutableObjectList();

    public void add(MenuItem item) {
        items.add(item);
    }

    public void addFilter(Function1 filter) {
        filters.add(filter);
    }

    /** An item of a context menu: its label (a composable lambda giving the text), its leading icon (a composable lambda taking the icon colour, or null) and what a click runs. */
    public static final class Entry extends MenuItem {
        public final Function2 label;
        public final ComposableLambdaImpl leadingIcon;
        public final Producer onClick;

        public Entry(Object key, Function2 label, ComposableLambdaImpl leadingIcon, Producer onClick) {
            super(key);
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    /** ContextMenuScope.item(label, leadingIcon, onClick); mask marks the parameters left at their defaults (modifier, enabled), which are not kept. */
    public static void addItem(MenuBuilder builder, Function2 label, ComposableLambdaImpl leadingIcon, Producer onClick, int mask) {
        builder.items.add(new Entry(label, label, leadingIcon, onClick));
    }
}
