// Stands in for the draw attributes of Compose's SpanStyle as a text field paints them: foreground, decoration, shadow and draw style (null for the defaults); of reads them from a span style.
package unnamed;

public final class TextSpanStyle {
    public final TextForeground foreground;
    public final TextDecorationStyle decoration;
    public final Shadow shadow;
    public final AppUtils2 drawStyle;

    public TextSpanStyle(TextForeground foreground, TextDecorationStyle decoration, Shadow shadow, AppUtils2 drawStyle) {
        this.foreground = foreground;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    public static TextSpanStyle of(SpanStyle style) {
        if (style == null) {
            return new TextSpanStyle(UnspecifiedForeground.INSTANCE, null, null, null);
        }
        return new TextSpanStyle(TextForeground.ofColor(style.color), style.decoration == 0 ? null : new TextDecorationStyle(style.decoration),
                style.shadow, null);
    }
}
