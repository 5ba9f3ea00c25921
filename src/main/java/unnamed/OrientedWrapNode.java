/*
 * Layout node that measures its one child with constraints relaxed along the main axis, then
 * clamps the child's size back into the incoming constraints. For Vertical, the width keeps the
 * incoming range and the minimum height drops to 0; Horizontal is the reverse. With wrap set, the
 * main-axis maximum becomes Integer.MAX_VALUE, so the child may measure larger than the space
 * offered.
 */
package unnamed;

public final class OrientedWrapNode extends LayoutNode2 implements IntrinsicMeasurePolicy {
    public ListOrientation orientation;
    public SuspendFunction2 content;
    public boolean wrap;

    @Override
    public final ConnectionState2 measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth;
        if (this.orientation == ListOrientation.Vertical) {
            minWidth = ConstraintsHolder.minWidth(constraints);
        }
        else {
            minWidth = 0;
        }
        int minHeight;
        if (this.orientation == ListOrientation.Horizontal) {
            minHeight = ConstraintsHolder.minHeight(constraints);
        }
        else {
            minHeight = 0;
        }
        int maxWidth;
        if (this.orientation != ListOrientation.Vertical && this.wrap) {
            maxWidth = Integer.MAX_VALUE;
        }
        else {
            maxWidth = ConstraintsHolder.maxWidth(constraints);
        }
        int maxHeight;
        if (this.orientation != ListOrientation.Horizontal && this.wrap) {
            maxHeight = Integer.MAX_VALUE;
        }
        else {
            maxHeight = ConstraintsHolder.maxHeight(constraints);
        }
        final Placeable scalableReplaceable = measurable.measure(ConstraintFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // Clamping keeps the reported size within the incoming constraints. For example, with
        // Vertical and wrap and a height range of 0..800, a child measuring 1200 tall is reported
        // as 800 high.
        final int width = UiUtils.coerceInInt(scalableReplaceable.width, ConstraintsHolder.minWidth(constraints), ConstraintsHolder.maxWidth(constraints));
        final int height = UiUtils.coerceInInt(scalableReplaceable.height, ConstraintsHolder.minHeight(constraints), ConstraintsHolder.maxHeight(constraints));
        final PlacementLambda placement = new PlacementLambda(this, width, scalableReplaceable, height, scope);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
