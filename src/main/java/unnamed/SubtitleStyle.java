package unnamed;

/**
 * The subtitle style the player applies; callers read only its font family (a blank one means
 * the default fallback font).
 */
public final class SubtitleStyle {
    public final String fontFamily;
    /** The style's settings in one string: a change of it means text subtitles look different. */
    public final String styleKey;

    public SubtitleStyle(String fontFamily) {
        this(fontFamily, "");
    }

    public SubtitleStyle(String fontFamily, String styleKey) {
        this.fontFamily = fontFamily;
        this.styleKey = styleKey;
    }
}
