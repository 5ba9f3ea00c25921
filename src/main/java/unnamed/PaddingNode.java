/*
 * Measures a single child inside padding. It reads the four sides from paddingValues, with left
 * and right resolved for the current layout direction, and rejects negative values. It then
 * converts the sides to pixels and measures the child with constraints shrunk by the total
 * padding. The reported size is the child's size plus the padding, clamped to the incoming
 * constraints, and the child is placed at the left and top offsets.
 */
package unnamed;

public final class PaddingNode extends LayoutNode2 implements l93 {
    public cl4 paddingValues;

    @Override
    public final ew3 c(fw3 measure, yv3 measurable, long j) {
        float left = this.paddingValues.a(measure.getLayoutDirection());
        cl4 padding = this.paddingValues;
        float top = padding.b;
        float right = padding.b(measure.getLayoutDirection());
        float bottom = this.paddingValues.d;
        // Non-short-circuit & evaluates all four comparisons, and any negative side triggers i13.a
        // with the message.
        if (!((rr1.a(left, 0.0F) >= 0) & (rr1.a(top, 0.0F) >= 0) & (rr1.a(right, 0.0F) >= 0) & (rr1.a(bottom, 0.0F) >= 0))) {
            i13.a("Padding must be non-negative");
        }
        int leftPx = measure.t0(left);
        int horizontal = measure.t0(right) + leftPx;
        int topPx = measure.t0(top);
        int vertical = measure.t0(bottom) + topPx;
        // Constraints shrink by the pixel padding on each axis. For example, 8px left and 8px
        // right give horizontal 16, and that is removed from the width bounds.
        lr4 placeable = measurable.t(kw0.i(j, -horizontal, -vertical));
        // The child's width plus the horizontal padding is clamped to j, and height is handled the
        // same way on the next line.
        int width = kw0.g(placeable.k + horizontal, j);
        int height = kw0.f(placeable.l + vertical, j);
        // The child is offset only by the left and top pixel padding. The right and bottom padding
        // show up only in the larger reported size.
        dl4 placement = new dl4(placeable, leftPx, topPx, 0);
        return measure.I(width, height, py1.k, placement);
    }
}
