package unnamed;

/**
 * The type tabs of the search screen (UiUtils.TypeTabRow): media or people results. ENTRIES keeps
 * their order, in which the row shows them.
 */
public enum TypeTab {
    Media,
    People;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
}
