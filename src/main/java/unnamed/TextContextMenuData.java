/*
 * Holds the primary context menu entries for a text field, with one shared empty instance.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    /**
     * A shared instance built on the empty list, used in place of a new empty object.
     */
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyItems.INSTANCE);
    public final List primaryContextMenu;

    public TextContextMenuData(List primaryContextMenu) {
        this.primaryContextMenu = primaryContextMenu;
    }

    @Override
    public final String toString() {
        // Joins the entries with a newline and tab, so each entry appears on its own indented
        // line.
        return StringConcat.concat("TextContextMenuData(components=", ListFormatter.joinToString(this.primaryContextMenu, "\n\t", null, 56), ")");
    }
}
