package unnamed;

/**
 * The selection of a row of media items: the index of the selected item, kept in a state so the
 * screens reading it follow changes. The item shown falls back to the first one when the index is
 * out of range (DispatchTask2 kind 1).
 */
public final class MediaSelection {
    public final Counter selection;

    public MediaSelection(int selectedIndex) {
        this.selection = new Counter(selectedIndex);
    }
}
