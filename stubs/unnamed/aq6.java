// Stands in for Compose's TextStyle under the obfuscated name aq6: the class each text style is (see TextStyle).
package unnamed;

public final class aq6 extends TextAppearance {
    public aq6(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    /**
     * The TextStyle constructor with defaults: an attribute whose bit is set in mask (0 colour, 1
     * size, 2 weight, 3 font style, 5 family, 7 letter spacing, 13 shadow, 15 alignment, 17 line
     * height, 20 line height style) is left unset.
     */
    public aq6(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontFamily fontFamily, long letterSpacing,
            Shadow shadow, int textAlign, long lineHeight, LineHeightStyle lineHeightStyle, int mask) {
        this(new KeyPart((mask & 1) != 0 ? SpanStyle.UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? 0L : fontSize,
                        (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, null, (mask & 32) != 0 ? null : fontFamily,
                        null, (mask & 128) != 0 ? 0L : letterSpacing, SpanStyle.UNSPECIFIED_COLOR, 0, (mask & (1 << 13)) != 0 ? null : shadow),
                new ParagraphStyle((mask & (1 << 15)) != 0 ? 0 : textAlign, (mask & (1 << 17)) != 0 ? 0L : lineHeight, null,
                        (mask & (1 << 20)) != 0 ? null : lineHeightStyle));
    }
}
