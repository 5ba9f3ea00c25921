// Stands in for Compose's TextStyle: a span style and a paragraph style together; TextStyleSpec, TextStyle2, TextSpec, TextAppearance and aq6 are the names under it, and aq6 is the class every text style is made of, so one style passes under each name.
package unnamed;

public abstract class TextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    /** The paragraph style under its obfuscated name b (the home hero reads its line height, c). */
    public final ParagraphStyle b;
    /** The platform style (Compose's platformStyle): none in the compact core. */
    public TextStyleExtras extras;

    protected TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.b = paragraphStyle;
    }

    /** A style with nothing set. */
    public static final aq6 Default = new aq6(KeyPart.EMPTY, ParagraphStyle.EMPTY);
    public static final aq6 DEFAULT = Default;

    public final long getColor() {
        return spanStyle.color;
    }

    public final long getFontSize() {
        return spanStyle.fontSize;
    }

    public final FontWeight getFontWeight() {
        return spanStyle.fontWeight;
    }

    public final FontFamily getFontFamily() {
        return spanStyle.fontFamily;
    }

    public final long getLetterSpacing() {
        return spanStyle.letterSpacing;
    }

    public final int getTextAlign() {
        return paragraphStyle.textAlign;
    }

    public final long getLineHeight() {
        return paragraphStyle.lineHeight;
    }

    /** This style with the attributes other specifies put over it. */
    public final aq6 merge(TextStyle other) {
        if (other == null || other == this) {
            return (aq6) this;
        }
        return new aq6(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle));
    }

    /** Whether text in other lays out as in this style (only drawing attributes may differ). */
    public final boolean sameLayoutAttributes(TextStyle other) {
        return this == other || paragraphStyle.equals(other.paragraphStyle) && spanStyle.sameLayoutAttributes(other.spanStyle);
    }

    /**
     * TextStyle.copy with defaults: each attribute whose bit is set in mask keeps the style's value
     * (bits: 0 colour, 1 font size, 2 weight, 5 family, 7 letter spacing, 15 alignment, 17 line
     * height, 18 indent, 20 line height style); the others take the value given.
     */
    public static aq6 a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, TextIndent textIndent, LineHeightStyle lineHeightStyle, int mask) {
        SpanStyle s = style.spanStyle;
        ParagraphStyle p = style.paragraphStyle;
        KeyPart span = new KeyPart((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, s.fontStyle, s.fontSynthesis, (mask & 32) != 0 ? s.fontFamily : fontFamily,
                s.fontFeatureSettings, (mask & 128) != 0 ? s.letterSpacing : letterSpacing, s.background, s.decoration, s.shadow);
        ParagraphStyle paragraph = new ParagraphStyle((mask & (1 << 15)) != 0 ? p.textAlign : textAlign,
                (mask & (1 << 17)) != 0 ? p.lineHeight : lineHeight, (mask & (1 << 18)) != 0 ? p.textIndent : textIndent,
                (mask & (1 << 20)) != 0 ? p.lineHeightStyle : lineHeightStyle);
        return new aq6(span, paragraph);
    }

    public static aq6 copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, TextIndent textIndent, LineHeightStyle lineHeightStyle, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textIndent, lineHeightStyle, mask);
    }

    public static aq6 copy$default(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int textAlign, long lineHeight, TextIndent textIndent, LineHeightStyle lineHeightStyle, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textIndent, lineHeightStyle, mask);
    }

    public static aq6 create(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            int textAlign, long lineHeight, TextIndent textIndent, LineHeightStyle lineHeightStyle, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textIndent, lineHeightStyle, mask);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && spanStyle.equals(((TextStyle) o).spanStyle) && paragraphStyle.equals(((TextStyle) o).paragraphStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", " + paragraphStyle + ")";
    }
}
