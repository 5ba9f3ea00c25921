// Stands in for Compose's Composer.Empty sentinel under the name l97 (the one marker: see ComposerEmptyValue).
package unnamed;

public abstract class l97 {

    /** Brush.verticalGradient(colorStops, startY): the colours (em4.l, ol0 boxes) at their stops (em4.k) from startY down to the bottom; mask bits 2-8 leave startY, endY and the tile mode at their defaults (0, the bottom, clamp). */
    public static k50 y(em4[] stops, float startY, int mask) {
        java.util.List colors = new java.util.ArrayList();
        java.util.List offsets = new java.util.ArrayList();
        for (em4 stop : stops) {
            offsets.add(stop.k);
            colors.add(stop.l);
        }
        float top = (mask & 2) != 0 ? 0f : startY;
        return new GradientShader(colors, offsets, nq0.pack(0f, top), nq0.pack(0f, Float.POSITIVE_INFINITY), 0);
    }
}
