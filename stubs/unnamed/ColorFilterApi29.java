// Stands in for the API 29 helpers the app merges under ColorFilterApi29: Compose's BlendModeColorFilter and gradient shaders with long colours, and androidx core's WindowInsets.Builder.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.WindowInsets;

public final class ColorFilterApi29 {
    private ColorFilterApi29() {
    }

    /** Nothing to set up: the API 29 classes are part of the platform. */
    public static void initialize() {
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static LinearGradient createLinear(float x0, float y0, float x1, float y1, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, stops, tileMode);
    }

    public static RadialGradient createRadial(float x, float y, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(x, y, radius, colors, stops, tileMode);
    }

    public static SweepGradient createSweep(float x, float y, long[] colors, float[] stops) {
        return new SweepGradient(x, y, colors, stops);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
