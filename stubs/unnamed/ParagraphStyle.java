// Stands in for Compose's ParagraphStyle: the paragraph-level attributes of a text (alignment, line height, indent, line height style), unset ones left unspecified (0, a unitless length, null).
package unnamed;

import java.util.Objects;

public final class ParagraphStyle implements SpanItem {
    // TextAlign values; 0 is unset.
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int ALIGN_CENTER = 3;
    public static final int ALIGN_JUSTIFY = 4;
    public static final int ALIGN_START = 5;
    public static final int ALIGN_END = 6;

    public static final ParagraphStyle EMPTY = new ParagraphStyle(0, 0L, null, null);

    public final int textAlign;
    public final long lineHeight;
    /** The line height under its obfuscated name c. */
    public final long c;
    public final TextIndent textIndent;
    public final LineHeightStyle lineHeightStyle;

    public ParagraphStyle(int textAlign, long lineHeight, TextIndent textIndent, LineHeightStyle lineHeightStyle) {
        this.textAlign = textAlign == Integer.MIN_VALUE ? 0 : textAlign;
        this.lineHeight = lineHeight;
        this.c = lineHeight;
        this.textIndent = textIndent;
        this.lineHeightStyle = lineHeightStyle;
    }

    /** This style with the attributes other specifies put over it. */
    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(other.textAlign != 0 ? other.textAlign : textAlign,
                !TextUnits.isUnspecified(other.lineHeight) ? other.lineHeight : lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle other = (ParagraphStyle) o;
        return textAlign == other.textAlign && lineHeight == other.lineHeight && Objects.equals(textIndent, other.textIndent)
                && Objects.equals(lineHeightStyle, other.lineHeightStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, lineHeight, textIndent, lineHeightStyle);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + textAlign + ", lineHeight=" + TextUnits.format(lineHeight) + ", textIndent=" + textIndent + ")";
    }
}
