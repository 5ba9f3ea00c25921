package unnamed;

import android.graphics.Shader;

/**
 * Helpers of the poster cards and the gradients drawn behind them.
 */
public final class PosterCardRenderer {
    private PosterCardRenderer() {
    }

    /** The platform tile mode of a gradient's tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
    public static Shader.TileMode tileMode(int mode) {
        return GradientShader.tileMode(mode);
    }
}
