package unnamed;

/**
 * The field a media list is sorted by. apiValue is the server's SortBy key; the ordinal is the
 * position the Plex source maps to its own sort keys, and the code stored in settings.
 */
public enum SortBy {
    DATE_ADDED("DateCreated"),
    NAME("SortName"),
    COMMUNITY_RATING("CommunityRating"),
    CRITIC_RATING("CriticRating"),
    YEAR("ProductionYear"),
    PREMIERE_DATE("PremiereDate"),
    OFFICIAL_RATING("OfficialRating"),
    DATE_PLAYED("DatePlayed"),
    PLAY_COUNT("PlayCount"),
    RUNTIME("Runtime"),
    DATE_LAST_CONTENT_ADDED("DateLastContentAdded"),
    RANDOM("Random"),
    DATE_MODIFIED("DateModified");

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
