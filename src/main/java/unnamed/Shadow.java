/*
 * Immutable shadow made of a blur radius, a color and a packed offset. DEFAULT has zero blur and
 * zero offset.
 */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow(0.0f, Colors.fromArgb(4278190080L), 0L);
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) o;
        // Color and offset are compared through their helpers rather than as raw longs, while
        // blurRadius uses float ==.
        return ColorUtils.sameColor(this.color, shadow.color) && ElapsedResult.samePacked(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    public int hashCode() {
        long i = ColorUtils.UNSPECIFIED;
        // Combines color, then offset, then blur radius with multiplier 31, the same three fields
        // equals compares.
        return Float.hashCode(this.blurRadius) + StringBuilders.hashCombineLong(this.offset, Long.hashCode(this.color) * 31, 31);
    }

    public String toString() {
        return "Shadow(color=" + ((Object) ColorUtils.describe(this.color)) + ", offset=" + ((Object) ElapsedResult.describe(this.offset)) + ", blurRadius=" + this.blurRadius + ')';
    }
}
