// Stands in for Compose's ColorFilter.tint under the name TintFilter: a blend mode colour filter of one colour (the app's BlendModeColorFilter is the same filter; it joins the build later, and this becomes a BlendModeColorFilter then).
package unnamed;

import android.graphics.ColorFilter;

public class TintFilter implements o00, a00, ColorFilterRef {
    public final long color;
    public final int blendMode;
    public final ColorFilter colorFilter;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
        this.colorFilter = ColorFilterApi29.createBlendModeFilter(ol0.toArgb(color), ColorModes.toBlendMode(blendMode));
    }

    @Override
    public ColorFilter nativeColorFilter() {
        return colorFilter;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TintFilter && ((TintFilter) o).color == color && ((TintFilter) o).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }

    @Override
    public String toString() {
        return "BlendModeColorFilter(color=" + ol0.i(color) + ", blendMode=" + blendMode + ")";
    }
}
