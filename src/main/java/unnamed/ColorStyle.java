/*
 * Foreground style that holds one packed long color. getScale reads its alpha through ColorUtils,
 * getDuration returns the raw long and getCurve returns no curve. Equality goes through
 * ColorUtils.equalsColor.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long j) {
        this.value = j;
        // The field is assigned before this check. 16 is the one value sent to
        // Checks2.requireArgument, with a message that names the unspecified style.
        if (j == 16) {
            Checks2.requireArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getScale() {
        return ColorUtils.alpha(this.value);
    }

    @Override
    public final long getDuration() {
        return this.value;
    }

    @Override
    public final FloatSampleHandler getCurve() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Color equality is delegated to ColorUtils instead of comparing the longs with ==.
        if (!ColorUtils.equalsColor(this.value, ((ColorStyle) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ColorUtils.stability;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilders2.concat("ColorStyle(value=", ColorUtils.describe(this.value), ")");
    }
}
