// Stands in for Compose's TextLayoutInput as a text field reads it: the style the text was laid out with and its overflow mode (3 is Visible).
package unnamed;

public final class LayoutInput {
    public final Style style;
    public final int overflow;

    public LayoutInput(Style style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }

    /** The text style: its colour and its span style's draw attributes. */
    public static final class Style {
        public final TextSpanStyle spanStyle;

        public Style(TextSpanStyle spanStyle) {
            this.spanStyle = spanStyle;
        }

        public long getColor() {
            TextForeground foreground = spanStyle.foreground;
            return foreground != null ? foreground.getColor() : ol0.Unspecified;
        }
    }
}
