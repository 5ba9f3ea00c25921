/*
 * Immutable value of eight long colors. equals and hashCode both read all eight fields, in order
 * from color1 to color8.
 */
package unnamed;

public final class ColorPalette8
{
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    
    public ColorPalette8(final long color1, final long color2, final long color3, final long color4, final long color5, final long color6, final long color7, final long color8) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
    }
    
    /**
     * Returns true for the same reference. Otherwise o must be a non-null ColorPalette8 whose
     * eight colors each pass ol0.c against this palette's colors. The check runs from color1 and
     * stops at the first pair that fails.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof ColorPalette8) {
                final ColorPalette8 other = (ColorPalette8)o;
                if (!ol0.c(this.color1, other.color1)) {
                    return false;
                }
                if (!ol0.c(this.color2, other.color2)) {
                    return false;
                }
                if (!ol0.c(this.color3, other.color3)) {
                    return false;
                }
                if (!ol0.c(this.color4, other.color4)) {
                    return false;
                }
                if (!ol0.c(this.color5, other.color5)) {
                    return false;
                }
                if (!ol0.c(this.color6, other.color6)) {
                    return false;
                }
                if (!ol0.c(this.color7, other.color7)) {
                    return false;
                }
                if (!ol0.c(this.color8, other.color8)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Starts from color1's Long.hashCode times 31 and threads that value through
     * JsonMapUtils.hashStep with colors 2 to 7 and factor 31. It then adds color8's Long.hashCode.
     * Any field added to or removed from equals has to change here too, or equal palettes could
     * hash differently.
     */
    @Override
    public final int hashCode() {
        final int h = ol0.h;
        return Long.hashCode(this.color8) + JsonMapUtils.hashStep(this.color7, JsonMapUtils.hashStep(this.color6, JsonMapUtils.hashStep(this.color5, JsonMapUtils.hashStep(this.color4, JsonMapUtils.hashStep(this.color3, JsonMapUtils.hashStep(this.color2, Long.hashCode(this.color1) * 31, 31), 31), 31), 31), 31), 31);
    }
}
