package unnamed;

/** The type of a feedback ticket, as the feedback form offers them (ENTRIES, in order). */
public enum FeedbackCategory {
    BUG,
    SUGGESTION,
    OTHER;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
}
