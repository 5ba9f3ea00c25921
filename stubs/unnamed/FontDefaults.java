// Stands in for Compose's DefaultTextStyle: the text style typography styles start from (nothing set).
package unnamed;

public final class FontDefaults {
    private FontDefaults() {
    }

    public static final aq6 defaultStyle = TextStyle.Default;
    public static final aq6 INSTANCE = defaultStyle;
}
