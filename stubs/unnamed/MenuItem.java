// Stands in for Compose foundation's ContextMenuComponent: one entry that a context menu's provider nodes add (the separator is one too).
package unnamed;

public class MenuItem {
    public final Object key;

    public MenuItem(Object key) {
        this.key = key;
    }
}
