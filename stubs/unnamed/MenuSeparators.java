// Stands in for Compose foundation's ContextMenuSeparator: the one separator item.
package unnamed;

public final class MenuSeparators {
    private MenuSeparators() {
    }

    public static final MenuItem SEPARATOR = ContextMenuSeparator.INSTANCE;
}
