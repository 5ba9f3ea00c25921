// Stands in for Compose's LinearGradient brush under the name GradientShader: colours (boxed) at stops (or evenly spread) from start to end; an infinite coordinate reaches the edge of the size drawn.
package unnamed;

import android.graphics.Shader;
import java.util.List;

public class GradientShader extends ShaderBrushBase {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;
    /** 0 clamp, 1 repeated, 2 mirror, 3 decal, as Compose numbers tile modes. */
    public final int tileMode;

    public GradientShader(List colors, List stops, long start, long end) {
        this(colors, stops, start, end, 0);
    }

    public GradientShader(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }

    @Override
    public Shader createShader(long size) {
        float startX = nq0.width(start) == Float.POSITIVE_INFINITY ? nq0.width(size) : nq0.width(start);
        float startY = nq0.height(start) == Float.POSITIVE_INFINITY ? nq0.height(size) : nq0.height(start);
        float endX = nq0.width(end) == Float.POSITIVE_INFINITY ? nq0.width(size) : nq0.width(end);
        float endY = nq0.height(end) == Float.POSITIVE_INFINITY ? nq0.height(size) : nq0.height(end);
        if (colors.size() < 2) {
            throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
        }
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        return ColorFilterApi29.createLinear(startX, startY, endX, endY, colorLongs(colors), floats(stops), tileMode(tileMode));
    }

    /** The packed colours of a list of colour boxes, converted to sRGB. */
    static long[] colorLongs(List colors) {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((long) ol0.toArgb(((ol0) colors.get(i)).a) & 0xFFFFFFFFL) << 32;
        }
        return out;
    }

    static float[] floats(List stops) {
        if (stops == null) {
            return null;
        }
        float[] out = new float[stops.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Number) stops.get(i)).floatValue();
        }
        return out;
    }

    /** The platform tile mode of a Compose one (0 clamp, 1 repeated, 2 mirror, 3 decal). */
    static Shader.TileMode tileMode(int mode) {
        switch (mode) {
            case 1: return Shader.TileMode.REPEAT;
            case 2: return Shader.TileMode.MIRROR;
            case 3: return Shader.TileMode.DECAL;
            default: return Shader.TileMode.CLAMP;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GradientShader)) {
            return false;
        }
        GradientShader other = (GradientShader) o;
        return colors.equals(other.colors) && java.util.Objects.equals(stops, other.stops) && start == other.start
                && end == other.end && tileMode == other.tileMode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(colors, stops, start, end, tileMode);
    }
}
