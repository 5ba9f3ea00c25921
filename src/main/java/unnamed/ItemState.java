package unnamed;

/**
 * What an accessibility service is told about a row (ComposeBlock2 kinds 5 and 8): its
 * description and whether it is the selected one. ItemStateAction sets them on the row's node.
 */
public final class ItemState {
    public final String description;
    public final boolean selected;

    public ItemState(String description, boolean selected) {
        this.description = description;
        this.selected = selected;
    }
}
