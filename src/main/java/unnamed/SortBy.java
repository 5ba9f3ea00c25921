package unnamed;

/**
 * The field a media list is sorted by (the first commit's SortKey: its names, and their order, which its labels,
 * PagedListUi.sortLabel, follow). apiValue is the server's SortBy key; the ordinal is the position the Plex source
 * maps to its own sort keys, and the code stored in settings.
 */
public enum SortBy {
    DATE_ADDED("DateCreated"),
    NAME("SortName"),
    RATING("CommunityRating"),
    CRITIC_RATING("CriticRating"),
    YEAR("ProductionYear"),
    RELEASE_DATE("PremiereDate"),
    CONTENT_RATING("OfficialRating"),
    DATE_PLAYED("DatePlayed"),
    DURATION("Runtime"),
    BITRATE("TotalBitrate"),
    FILE_SIZE("Size"),
    RANDOM("Random"),
    UPDATE_DATE("DateLastContentAdded");

    /** The fields in declaration order, as Kotlin's SortBy.entries. */
    public static final EnumEntriesList entries = new EnumEntryList(values());

    public final String apiValue;

    SortBy(String apiValue) {
        this.apiValue = apiValue;
    }

    /** The field stored under code id, or null for an unknown code. */
    public static SortBy fromId(int id) {
        return SortCodes.fromCode(id);
    }
}
