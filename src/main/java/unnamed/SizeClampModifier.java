/*
 * Layout node that raises an element's minimum width from minSize and its minimum height from
 * maxSize, both in the measure pass and in the intrinsic size queries. A NaN in either field turns
 * off that axis.
 */
package unnamed;

public final class SizeClampModifier extends LayoutNode2 implements IntrinsicMeasurePolicy {
    public float minSize;
    public float maxSize;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope measureScope, Measurable measurable, int i) {
        int intrinsic = measurable.maxIntrinsicHeight(i);
        // Height intrinsics are floored at t0(maxSize), or at 0 when maxSize is NaN; e.g. an
        // intrinsic of 30 with t0 giving 48 returns 48.
        int minPx = Float.isNaN(this.maxSize) ? 0 : measureScope.t0(this.maxSize);
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final ConnectionState2 measure(MeasureScope measureScope, Measurable measurable, long j) {
        // A minimum is only applied where the incoming constraints leave it unspecified.
        int minWidth;
        if (!Float.isNaN(this.minSize) && ConstraintsHolder.minWidth(j) == 0) {
            int minPx = measureScope.t0(this.minSize);
            int limit = ConstraintsHolder.maxWidth(j);
            if (minPx < 0) {
                minPx = 0;
            }
            // The value is clamped into 0..maxWidth so the new minimum never exceeds the incoming
            // maximum; e.g. t0 giving 48 with maxWidth 40 yields minWidth 40.
            minWidth = minPx <= limit ? minPx : limit;
        } else {
            minWidth = ConstraintsHolder.minWidth(j);
        }
        int maxWidth = ConstraintsHolder.maxWidth(j);
        int minHeight;
        if (!Float.isNaN(this.maxSize) && ConstraintsHolder.minHeight(j) == 0) {
            int minPx = measureScope.t0(this.maxSize);
            int limit = ConstraintsHolder.maxHeight(j);
            if (minPx < 0) {
                minPx = 0;
            }
            // The same clamp applies to height, into 0..maxHeight.
            minHeight = minPx <= limit ? minPx : limit;
        } else {
            minHeight = ConstraintsHolder.minHeight(j);
        }
        // Maximums pass through unchanged; only the minimums may have grown.
        long constraints = ConstraintsFactory.createConstraints(minWidth, maxWidth, minHeight, ConstraintsHolder.maxHeight(j));
        lr4 placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.k, placeable.l, EmptyMaps.EMPTY, new PlacementBlock(placeable, 20));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope measureScope, Measurable measurable, int i) {
        IntrinsicScope intrinsicMeasureScope = measureScope;
        int intrinsic = measurable.maxIntrinsicWidth(i);
        // Width intrinsics use minSize as their floor, matching the width rule in measure.
        int minPx = Float.isNaN(this.minSize) ? 0 : intrinsicMeasureScope.t0(this.minSize);
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope measureScope, Measurable measurable, int i) {
        int intrinsic = measurable.minIntrinsicHeight(i);
        int minPx = Float.isNaN(this.maxSize) ? 0 : measureScope.t0(this.maxSize);
        // Min and max height intrinsics share the same floor.
        return intrinsic < minPx ? minPx : intrinsic;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope measureScope, Measurable measurable, int i) {
        int intrinsic = measurable.minIntrinsicWidth(i);
        int minPx = Float.isNaN(this.minSize) ? 0 : measureScope.t0(this.minSize);
        return intrinsic < minPx ? minPx : intrinsic;
    }
}
