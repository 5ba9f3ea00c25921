package unnamed;

/**
 * The pages of the main screen: the Home and Favorites tabs of the navigation bar, and the search
 * page.
 */
public enum MainTab {
    HOME,
    FAVORITES,
    SEARCH;

    public static final EnumEntryList entries = new EnumEntryList(values());
}
