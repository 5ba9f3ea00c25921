// Stands in for Compose's LineHeightStyle.Alignment under the name FontVariants: where in the taller line the text sits, as the share of the extra space above it (0 top, 0.5 center, 1 bottom; -1 in proportion to the font's ascent and descent).
package unnamed;

public final class FontVariants {
    public static final FontVariants TOP = new FontVariants(0f);
    public static final FontVariants CENTER = new FontVariants(0.5f);
    public static final FontVariants PRIMARY = CENTER;
    public static final FontVariants PROPORTIONAL = new FontVariants(-1f);
    public static final FontVariants BOTTOM = new FontVariants(1f);

    public final float topRatio;

    public FontVariants(float topRatio) {
        this.topRatio = topRatio;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontVariants && ((FontVariants) o).topRatio == topRatio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topRatio);
    }
}
