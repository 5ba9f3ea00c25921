// Stands in for Compose foundation's TextContextMenuSession: the open text context menu, which an item's click closes.
package unnamed;

public interface MenuActions {
    void close();
}
