// Stands in for Compose's ContentDrawScope under the obfuscated name w93: drawContent (b) and the brush draws under their short names.
package unnamed;

public interface w93 extends g83 {
    /** drawContent. */
    default void b() {
        drawContent();
    }

    /** drawRect with a brush. */
    default void X(k50 brush, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    /** drawPath with a brush. */
    default void j(bf path, k50 brush, float alpha, AppUtils2 style, int blendMode) {
        drawPath(path, brush, alpha, style, blendMode);
    }

    /** drawRoundRect with a brush and one corner radius (x and y packed). */
    default void d(k50 brush, long topLeft, long size, long cornerRadius, float alpha, AppUtils2 style) {
        drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, DEFAULT_BLEND_MODE);
    }
}
