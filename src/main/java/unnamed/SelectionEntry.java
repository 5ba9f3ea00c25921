package unnamed;

/** One entry of a selection list as its callback receives it when chosen (ActionRunner4 kind 1): its key and label. */
public final class SelectionEntry {
    public final String key;
    public final String label;

    public SelectionEntry(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
