package unnamed;

/**
 * The subtitle style the player applies; callers read only its font family (a blank one means
 * the default fallback font).
 */
public final class SubtitleStyle {
    public final String fontFamily;

    public SubtitleStyle(String fontFamily) {
        this.fontFamily = fontFamily;
    }
}
