package unnamed;

/**
 * The order of a media list sort; apiValue is the SortOrder value the media servers take.
 */
public enum SortOrder {
    ASCENDING("Ascending"),
    DESCENDING("Descending");

    public final String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }
}
