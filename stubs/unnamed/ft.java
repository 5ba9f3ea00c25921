// Stands in for Compose's DrawScope under the obfuscated name ft: its context (k0), size (e) and centre (v0) under their short names (CanvasScope and NodeDrawScope are the scopes).
package unnamed;

public interface ft extends DrawScope {
    default DrawContext k0() {
        return getDrawContext();
    }

    default long e() {
        return getSize();
    }

    default long v0() {
        return getCenter();
    }

    /** drawPath of one colour with a style. */
    default void x(DrawPath path, long color, AppUtils2 style) {
        drawPath(path, color, 1f, style, DEFAULT_BLEND_MODE);
    }
}
