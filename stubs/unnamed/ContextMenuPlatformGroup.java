// Stands in for Compose foundation's platform group of a text context menu: where the platform's own items (the process-text activities) go, for the text and selection (a packed TextRange, rp6) of a field.
package unnamed;

public final class ContextMenuPlatformGroup extends MenuItem {
    public final String text;
    public final long selection;
    public final boolean editable;

    public ContextMenuPlatformGroup(String text, long selection, boolean editable) {
        super("platform");
        this.text = text;
        this.selection = selection;
        this.editable = editable;
    }
}
