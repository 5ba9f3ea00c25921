// Stands in for Compose foundation's ContextMenuData: the items of a context menu, filtered and with separators tidied.
package unnamed;

import java.util.List;

public final class MenuData {
    public final List items;

    public MenuData(List items) {
        this.items = items;
    }
}
