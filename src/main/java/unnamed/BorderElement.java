/*
 * Describes a border by width, brush and shape, builds a BorderNode from them, and later copies
 * changed values into an existing BorderNode. getState makes the node; setState compares field by
 * field and invalidates only for what changed. equals and hashCode cover the same three values,
 * with width compared through Dp.isEqual.
 */
package unnamed;

public final class BorderElement extends AbstractStateHolder {
    public final float width;
    public final BorderBrush brush;
    public final Shape shape;

    public BorderElement(float width, BorderBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderElement) {
                BorderElement borderElement = (BorderElement) other;
                // brush is dereferenced for equals here, so it must be non-null.
                if (Dp.isEqual(width, borderElement.width) && brush.equals(borderElement.brush)
                        && Intrinsics.areEqual(shape, borderElement.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final LayoutNode2 getState() {
        BorderBrush brush = this.brush;
        Shape shape = this.shape;
        float width = this.width;
        return new BorderNode(width, brush, shape);
    }

    @Override
    public final void setState(LayoutNode2 state) {
        BorderNode node = (BorderNode) state;
        float f = node.width;
        DrawCacheNode drawNode = node.drawNode;
        float width = this.width;
        // Each changed property triggers its own invalidateDrawCache, so changing width and brush
        // together invalidates twice.
        if (!Dp.isEqual(f, width)) {
            node.width = width;
            drawNode.invalidateDrawCache();
        }
        BorderBrush oldBrush = node.brush;
        BorderBrush brush = this.brush;
        if (!Intrinsics.areEqual(oldBrush, brush)) {
            node.brush = brush;
            drawNode.invalidateDrawCache();
        }
        Shape oldShape = node.shape;
        Shape shape = this.shape;
        if (!Intrinsics.areEqual(oldShape, shape)) {
            node.shape = shape;
            drawNode.invalidateDrawCache();
            // A new shape also goes through NodeUpdater.invalidate, on top of the draw cache
            // invalidation that width and brush changes get.
            NodeUpdater.invalidate(node);
        }
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(width) * 31;
        int i1 = (brush.hashCode() + i) * 31;
        return shape.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + Dp.asString(width) + ", brush=" + brush + ", shape=" + shape + ")";
    }
}
