// Stands in for Compose's LineHeightStyle: where the text sits in a line made taller by a line height (alignment), and whether the first line's top and last line's bottom keep that space (trim: 1 first line top, 16 last line bottom trimmed; 0 none); FontSpec is a class of it.
package unnamed;

public abstract class LineHeightStyle {
    public static final int TRIM_FIRST_LINE_TOP = 1;
    public static final int TRIM_LAST_LINE_BOTTOM = 16;

    public final FontVariants alignment;
    public final int trim;
    public final int mode;

    protected LineHeightStyle(FontVariants alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LineHeightStyle)) {
            return false;
        }
        LineHeightStyle other = (LineHeightStyle) o;
        return alignment.equals(other.alignment) && trim == other.trim && mode == other.mode;
    }

    @Override
    public int hashCode() {
        return (alignment.hashCode() * 31 + trim) * 31 + mode;
    }
}
