/*
 * Immutable caption style holding foreground, background and window colors as longs, plus text
 * size and line spacing. It is built from a PropertiesBuilder, and toBuilder turns it back into
 * one, so a caller can copy a style, change a field and build a new style. The static block runs
 * once when the class is loaded: it builds a default PropertiesBuilder and calls KeyUtils.keyFor
 * for 0 through 4. equals and hashCode both cover all five fields.
 */
package unnamed;

public final class CaptionStyle {

    public final long foregroundColor;
    public final long backgroundColor;
    public final long windowColor;
    public final float textSize;
    public final float lineSpacing;

    static {
        // The results are discarded, so these calls run only for any effect they have when the
        // class loads.
        new PropertiesBuilder().build();
        KeyUtils.keyFor(0);
        KeyUtils.keyFor(1);
        KeyUtils.keyFor(2);
        KeyUtils.keyFor(3);
        KeyUtils.keyFor(4);
    }

    /**
     * Copies each value out of the builder, so later changes to the builder do not reach this
     * style.
     */
    public CaptionStyle(PropertiesBuilder builder) {
        long fgColor = builder.foregroundColor;
        long bgColor = builder.backgroundColor;
        long winColor = builder.windowColor;
        float textSz = builder.textSize;
        float lineSp = builder.lineSpacing;
        this.foregroundColor = fgColor;
        this.backgroundColor = bgColor;
        this.windowColor = winColor;
        this.textSize = textSz;
        this.lineSpacing = lineSp;
    }

    /**
     * Returns a new builder each time, so editing it never touches this instance; new
     * CaptionStyle(style.toBuilder()) equals style.
     */
    public final PropertiesBuilder toBuilder() {
        var builder = new PropertiesBuilder();
        builder.foregroundColor = this.foregroundColor;
        builder.backgroundColor = this.backgroundColor;
        builder.windowColor = this.windowColor;
        builder.textSize = this.textSize;
        builder.lineSpacing = this.lineSpacing;
        return builder;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptionStyle)) {
            return false;
        }

        CaptionStyle that = (CaptionStyle) o;
        if (!(this.foregroundColor == that.foregroundColor))
            return false;
        if (!(this.backgroundColor == that.backgroundColor))
            return false;
        if (!(this.windowColor == that.windowColor))
            return false;
        // Floats are compared with ==, so a NaN size never equals itself, while 0.0f and -0.0f
        // count as equal.
        if (!(this.textSize == that.textSize))
            return false;
        if (!(this.lineSpacing == that.lineSpacing))
            return false;
        return true;
    }

    /**
     * Starts from foregroundColor's hash times 31, then folds in the other fields with multiplier
     * 31, in the same order equals checks them.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.foregroundColor) * 31;
        result = JsonMapUtils.hashCombineLong(this.backgroundColor, result, 31);
        result = JsonMapUtils.hashCombineLong(this.windowColor, result, 31);
        float textSz = this.textSize;
        // A zero size adds 0; this also sends -0.0f to 0, so two styles that are equal under ==
        // (0.0f and -0.0f) get the same hash.
        result = (result + (textSz != 0.0f ? Float.hashCode(textSz) : 0)) * 31;
        float lineSp = this.lineSpacing;
        return result + (lineSp != 0.0f ? Float.hashCode(lineSp) : 0);
    }

}
