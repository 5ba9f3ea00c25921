// Stands in for the text tokens of Compose TV's chips under the name ThemeTokens: textStyle is a chip label's style (the typography's labelLarge); ThemeLocals.LOCAL_TOKENS provides them.
package unnamed;

public final class ThemeTokens {
    public static final ThemeTokens DEFAULT = new ThemeTokens(Typography.defaults().labelLarge);

    public final TextStyle textStyle;

    public ThemeTokens(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
