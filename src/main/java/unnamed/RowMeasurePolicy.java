/*
 * Measures and places children side by side. measure passes the constraint bounds, the spacing in
 * pixels and the children to RowColumnMeasure.update, handing this policy along with them for the
 * child-size, constraint, arrangement and layout methods below. The four intrinsic methods are
 * computed here directly, splitting width between fixed-size and weighted children. createSession
 * produces the layout result, with RowPlacementBlock given the placeables and positions.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements UiState, MediaDecoderBridge {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final LayoutResult measure(MeasuringScope receiver, List measurables, long constraints) {
        return RowColumnMeasure.update(this, ConstraintReader.minWidth(constraints), ConstraintReader.maxWidth(constraints), ConstraintReader.minHeight(constraints), ConstraintReader.maxHeight(constraints), receiver.toPx(this.horizontalArrangement.getSpacing()), receiver, measurables, new MeasuredNode[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope receiver, List measurables, int width) {
        int spacing = receiver.toPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }

        // Spacing takes n-1 gaps, capped at the width; e.g. three children with spacing 10 reserve
        // 20.
        int sum = Math.min((measurables.size() - 1) * spacing, width);
        float totalWeight = 0.0F;
        int max = 0;

        // First pass: children with weight 0 take their widest natural width within what is left
        // and contribute their height at that width; positive weights are only totalled, and
        // negative weights fall into neither branch.
        for (Object element : measurables) {
            LayoutChild child = (LayoutChild) element;
            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(child));

            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - sum;
                // Capping at remaining keeps sum within width for the children that follow.
                int childWidth = Math.min(child.maxWidth(Integer.MAX_VALUE), remaining);
                sum += childWidth;
                max = Math.max(max, child.minHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int widthPerWeight;
        if (totalWeight == 0.0F) {
            widthPerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            // Unbounded width stays unbounded for weighted children.
            widthPerWeight = Integer.MAX_VALUE;
        } else {
            // Leftover width is shared per unit of weight. E.g. width 300, spacing 20 and one
            // fixed child of 100 give sum 120; weights 1 and 2 then get 180/3=60 per unit, so
            // those children are measured at 60 and 120.
            widthPerWeight = Math.round(Math.max(width - sum, 0) / totalWeight);
        }

        for (Object element : measurables) {
            LayoutChild child = (LayoutChild) element;
            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(child));
            if (weight > 0.0F) {
                max = Math.max(max, child.minHeight(widthPerWeight != Integer.MAX_VALUE ? Math.round(widthPerWeight * weight) : Integer.MAX_VALUE));
            }
        }

        return max;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope receiver, List measurables, int width) {
        int spacing = receiver.toPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }

        int sum = Math.min((measurables.size() - 1) * spacing, width);
        float totalWeight = 0.0F;
        int max = 0;

        for (Object element : measurables) {
            LayoutChild child = (LayoutChild) element;
            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(child));

            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - sum;
                int childWidth = Math.min(child.maxWidth(Integer.MAX_VALUE), remaining);
                sum += childWidth;
                max = Math.max(max, child.maxHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int widthPerWeight;
        if (totalWeight == 0.0F) {
            widthPerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            widthPerWeight = Integer.MAX_VALUE;
        } else {
            widthPerWeight = Math.round(Math.max(width - sum, 0) / totalWeight);
        }

        for (Object element : measurables) {
            LayoutChild child = (LayoutChild) element;
            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(child));
            if (weight > 0.0F) {
                max = Math.max(max, child.maxHeight(widthPerWeight != Integer.MAX_VALUE ? Math.round(widthPerWeight * weight) : Integer.MAX_VALUE));
            }
        }

        return max;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope receiver, List measurables, int height) {
        // Here sum holds the spacing in pixels, not a running total.
        int sum = receiver.toPx(this.horizontalArrangement.getSpacing());
        int max = 0;
        if (measurables.isEmpty()) {
            return 0;
        }

        float totalWeight = 0.0F;

        int fixedSpace = 0;
        for (Object element : measurables) {
            LayoutChild x = (LayoutChild) element;

            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(x));
            int iterWidth = x.minWidth(height);

            // Weighted children are sized through the largest width needed per unit of weight, so
            // once that unit is scaled by the total weight every weighted child gets at least its
            // own minimum.
            if (weight == 0.0F) {
                fixedSpace += iterWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                max = Math.max(max, Math.round((float) iterWidth / weight));
            }
        }

        // E.g. fixed 100 and weights 1 and 2 needing 50 and 60: per unit max(50, 30)=50, times 3
        // is 150, plus 100 and two gaps of 10 gives 270.
        int len = Math.round((float) max * totalWeight) + fixedSpace;
        return len + sum * (measurables.size() - 1);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope receiver, List measurables, int height) {
        int sum = receiver.toPx(this.horizontalArrangement.getSpacing());
        int max = 0;
        if (measurables.isEmpty()) {
            return 0;
        }

        float totalWeight = 0.0F;

        int fixedSpace = 0;
        for (Object element : measurables) {
            LayoutChild x = (LayoutChild) element;

            float weight = CommonHelpers.getValueOrZero(CommonHelpers.asLayoutInfo(x));
            int iterWidth = x.maxWidth(height);

            if (weight == 0.0F) {
                fixedSpace += iterWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                max = Math.max(max, Math.round((float) iterWidth / weight));
            }
        }

        int len = Math.round((float) max * totalWeight) + fixedSpace;
        return len + sum * (measurables.size() - 1);
    }

    @Override
    public final int getTrackType(MeasuredNode receiver) {
        // Returns the placeable's width, its extent along the row.
        return receiver.width;
    }

    @Override
    public final void fillBuffer(int length, int[] sizes, int[] positions, MeasuringScope scope) {
        this.horizontalArrangement.arrange(scope, length, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public final long getPosition(int minWidth, int maxWidth, int minHeight, boolean fillWidth) {
        // Both branches take the same values with 0 as the third argument; fillWidth only selects
        // which builder packs them.
        return fillWidth ? LayoutUtils.packConstraints(minWidth, maxWidth, 0, minHeight) : ConstraintFactory.create(minWidth, maxWidth, 0, minHeight);
    }

    @Override
    public final int indexOf(MeasuredNode receiver) {
        // Returns the placeable's height, its extent across the row.
        return receiver.height;
    }

    @Override
    public final LayoutResult createSession(MeasuredNode[] placeables, MeasuringScope scope, int width, int[] xPositions, int layoutWidth, int slotSize, int[] sizes, int maxWidth, int minWidth, int minHeight) {
        // Lays out a box of layoutWidth by slotSize with an empty map and leaves placement to
        // RowPlacementBlock, given the placeables, this policy and the x positions.
        RowPlacementBlock placement = new RowPlacementBlock(placeables, this, slotSize, width, xPositions);
        return scope.layout(layoutWidth, slotSize, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.horizontalArrangement.hashCode();
        // Combines the arrangement hash with the alignment's value using multiplier 31.
        result = result * 31 + Float.hashCode(this.verticalAlignment.value);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy policy = (RowMeasurePolicy) other;
                if (this.horizontalArrangement.equals(policy.horizontalArrangement) && MediaDetailsKt.nullSafeEquals(this.verticalAlignment, policy.verticalAlignment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
