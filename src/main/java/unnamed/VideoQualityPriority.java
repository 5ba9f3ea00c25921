package unnamed;

/**
 * A condition the video version priority setting ("videoQualityPriorities", stored as the keys in
 * the chosen order) compares versions by: the first differing condition decides.
 */
public enum VideoQualityPriority {
    RESOLUTION("resolution", "最高分辨率", "Highest resolution"),
    DOLBY_VISION("dolbyVision", "杜比视界", "Dolby Vision"),
    HDR("hdr", "HDR", "HDR"),
    BITRATE("bitrate", "最高码率", "Highest bitrate");

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
    public static final EnumEntryList entries = ENTRIES;

    /** The stored text; value is the same text as parsers read it. */
    public final String key;
    public final String value;
    /** The Chinese and the English label. */
    public final String label;
    public final String detail;

    VideoQualityPriority(String key, String label, String detail) {
        this.key = key;
        this.value = key;
        this.label = label;
        this.detail = detail;
    }
}
