package unnamed;

/** One option of a detail page's option list as its callback receives it when chosen (ActionRunner4 kind 10). */
public final class DetailOption {
    public final String key;
    public final String label;

    public DetailOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
