/*
 * Holds the color, brush, alpha and shape of a background as an immutable element. getState
 * creates a BackgroundNode from these values, and setState pushes them into an existing node.
 * equals and hashCode compare the same four values, so callers can tell whether an element differs
 * from the previous one.
 */
package unnamed;

final class BackgroundElement extends AbstractStateHolder {
    public final long color;
    public final FloatSampleHandler brush;
    public final float alpha;
    public final ShapeSpec shape;

    public BackgroundElement(long color, FloatSampleHandler brush, ShapeSpec shape, int altMask) {
        // Bit 1 of altMask replaces the given color with ColorUtils.UNSPECIFIED, and bit 2
        // replaces the brush with null; for example altMask 3 keeps neither value and altMask 0
        // keeps both.
        this.color = (altMask & 1) != 0 ? ColorUtils.UNSPECIFIED : color;
        FloatSampleHandler defaultBrush = null;
        this.brush = (altMask & 2) != 0 ? defaultBrush : brush;
        // Alpha is fixed at 1 here and the field is final, so two elements never differ by alpha.
        this.alpha = 1.0F;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object o) {
        BackgroundElement other = o instanceof BackgroundElement ? (BackgroundElement) o : null;
        if (other == null) {
            return false;
        } else if (!ColorUtils.colorEquals(this.color, other.color)) {
            return false;
        } else if (!MediaDetailsKt.nullSafeEquals(this.brush, other.brush)) {
            return false;
        } else if (!(this.alpha == other.alpha)) {
            return false;
        } else {
            return MediaDetailsKt.nullSafeEquals(this.shape, other.shape);
        }
    }

    @Override
    public final LayoutNode2 getState() {
        BackgroundNode node = new BackgroundNode();
        node.color = color;
        node.brush = brush;
        node.alpha = alpha;
        node.shape = shape;
        // two packed NaN floats: size not known yet
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final void setState(LayoutNode2 state) {
        BackgroundNode node = (BackgroundNode) state;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = this.alpha;
        ShapeSpec oldShape = node.shape;
        ShapeSpec newShape = this.shape;
        // Only a shape change marks the node for redraw; color, brush and alpha are copied without
        // that call, and the node is invalidated in every case.
        if (!MediaDetailsKt.nullSafeEquals(oldShape, newShape)) {
            node.shape = newShape;
            NodeUpdater.markNeedsDraw(node);
        }
        ComposeHelpers4.invalidateNode(node);
    }

    @Override
    public final int hashCode() {
        int result = ColorUtils.HASH_SEED;
        result = Long.hashCode(color) * 31;
        FloatSampleHandler brush = this.brush;
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = StringBuilders2.mixFloatHash(alpha, result, 31);
        return shape.hashCode() + result;
    }
}
