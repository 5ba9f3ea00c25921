package unnamed;

/** The item selected in a list, by its id. */
public final class SelectedItem {
    public final String id;

    public SelectedItem(String id) {
        this.id = id;
    }
}
