/*
 * Keeps a packed long color and a blend-mode code together with a platform ColorFilter that the
 * constructor builds once. Equality and hashing use only the color and the mode, so two instances
 * built from the same inputs compare equal even though each holds its own filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public class BlendModeColorFilter implements o00, a00, ColorFilterRef {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(long color, int blendMode) {
        ColorFilter createBlendModeFilter;
        // API 29 and later use a blend-mode filter, and older versions fall back to a PorterDuff
        // filter with the converted mode; both take the upper 32 bits of the packed color as the
        // int color.
        if (Build.VERSION.SDK_INT >= 29) {
            ColorFilterApi29.initialize();
            createBlendModeFilter = ColorFilterApi29.createBlendModeFilter(ComposeHelpers4.extractUpper32(color), ColorModes.toBlendMode(blendMode));
        } else {
            createBlendModeFilter = new PorterDuffColorFilter(ComposeHelpers4.extractUpper32(color), ColorModes.toPorterDuffMode(blendMode));
        }
        this.colorFilter = createBlendModeFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        // Colors are compared with ColorValues.isSameColor rather than with ==.
        if (!ColorValues.isSameColor(this.color, blendModeColorFilter.color)) {
            return false;
        }
        return this.blendMode == blendModeColorFilter.blendMode;
    }

    public final int hashCode() {
        int seed = ColorValues.HASH_SEED;
        // The hash is 31 times the color's Long hash plus the mode's hash, built from the same two
        // fields that equals compares.
        int i = Long.hashCode(this.color) * 31;
        return Integer.hashCode(this.blendMode) + i;
    }

    public final String toString() {
        return Utils.concat5("BlendModeColorFilter(color=", ColorValues.colorToString(this.color), ", blendMode=", BlendModes.blendModeName(this.blendMode), ")");
    }
}
