// Stands in for Compose's SpanStyle: the character-level attributes of a text (colour, size, weight, style, family, spacing, background, decoration, shadow), unset ones left unspecified (16 for a colour, 0 for a length, null); KeyPart is the class every span style is made of.
package unnamed;

import java.util.Objects;

public abstract class SpanStyle implements SpanItem {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final int UNDERLINE = 1;
    public static final int LINE_THROUGH = 2;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final long background;
    /** Underline (1) and line-through (2) bits; 0 for none. */
    public final int decoration;
    public final Shadow shadow;

    protected SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, long background, int decoration, Shadow shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    /** This style with the attributes other specifies put over it. */
    public final KeyPart merge(SpanStyle other) {
        if (other == null) {
            return (KeyPart) this;
        }
        return new KeyPart(
                other.color != UNSPECIFIED_COLOR ? other.color : color,
                !TextUnits.isUnspecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.fontFeatureSettings != null ? other.fontFeatureSettings : fontFeatureSettings,
                !TextUnits.isUnspecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.background != UNSPECIFIED_COLOR ? other.background : background,
                other.decoration != 0 ? other.decoration : decoration,
                other.shadow != null ? other.shadow : shadow);
    }

    /** Whether the attributes that change how the text is laid out are the same. */
    public final boolean sameLayoutAttributes(SpanStyle other) {
        return this == other || fontSize == other.fontSize && Objects.equals(fontWeight, other.fontWeight)
                && Objects.equals(fontStyle, other.fontStyle) && Objects.equals(fontSynthesis, other.fontSynthesis)
                && Objects.equals(fontFamily, other.fontFamily) && Objects.equals(fontFeatureSettings, other.fontFeatureSettings)
                && letterSpacing == other.letterSpacing;
    }

    /** Whether the attributes only drawing uses (colour, background, decoration, shadow) are the same. */
    public final boolean sameDrawAttributes(SpanStyle other) {
        return this == other || color == other.color && background == other.background && decoration == other.decoration
                && Objects.equals(shadow, other.shadow);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyle && sameLayoutAttributes((SpanStyle) other) && sameDrawAttributes((SpanStyle) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                background, decoration, shadow);
    }

    @Override
    public String toString() {
        return "SpanStyle(color=" + ColorUtils.toArgb(color) + ", fontSize=" + TextUnits.format(fontSize) + ", fontWeight=" + fontWeight
                + ", fontFamily=" + fontFamily + ", letterSpacing=" + TextUnits.format(letterSpacing) + ")";
    }
}
