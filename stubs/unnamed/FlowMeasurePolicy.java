// Stands in for Compose's FlowMeasurePolicy of a FlowRow: items left to right, mainSpacing apart, a new line when the next
// would pass the width, lines crossSpacing apart up to maxLines; each item aligned across its line by crossAxis.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements dw3 {
    public final HorizontalArrangement horizontal;
    public final VerticalArrangement vertical;
    public final float mainSpacing;
    public final CrossAxisAlignment crossAxis;
    public final float crossSpacing;
    public final int maxLines;
    public final OverflowState overflow;
    /** A FlowRow's main axis. */
    public final ListOrientation orientation = ListOrientation.Horizontal;

    public FlowMeasurePolicy(HorizontalArrangement horizontal, VerticalArrangement vertical, float mainSpacing, CrossAxisAlignment crossAxis,
            float crossSpacing, int maxLines, OverflowState overflow) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.mainSpacing = mainSpacing;
        this.crossAxis = crossAxis;
        this.crossSpacing = crossSpacing;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        int maxWidth = ConstraintsHolder.maxWidth(constraints);
        int mainGap = scope.roundToPx(mainSpacing);
        int crossGap = scope.roundToPx(crossSpacing);
        long childConstraints = kw0.createConstraints(0, maxWidth, 0, ConstraintsHolder.maxHeight(constraints));
        List<List<lr4>> lines = new ArrayList<>();
        List<lr4> line = null;
        int lineWidth = 0;
        int shown = 0;
        for (Object m : measurables) {
            lr4 p = ((yv3) m).t(childConstraints);
            if (line == null || (!line.isEmpty() && lineWidth + mainGap + p.k > maxWidth)) {
                if (lines.size() == maxLines) {
                    break;
                }
                line = new ArrayList<>();
                lines.add(line);
                lineWidth = 0;
            }
            lineWidth += (line.isEmpty() ? 0 : mainGap) + p.k;
            line.add(p);
            shown++;
        }
        overflow.shownItemCount = shown;
        overflow.itemCount = measurables.size();
        int[] heights = new int[lines.size()];
        int width = ConstraintsHolder.minWidth(constraints);
        int height = 0;
        for (int i = 0; i < lines.size(); i++) {
            int w = 0;
            for (lr4 p : lines.get(i)) {
                heights[i] = Math.max(heights[i], p.l);
                w += p.k;
            }
            width = Math.max(width, w + mainGap * (lines.get(i).size() - 1));
            height += heights[i] + (i > 0 ? crossGap : 0);
        }
        width = Math.min(width, maxWidth);
        height = Math.max(height, ConstraintsHolder.minHeight(constraints));
        return scope.I(width, height, null, (th2) placement -> {
            int y = 0;
            for (int i = 0; i < lines.size(); i++) {
                int x = 0;
                for (lr4 p : lines.get(i)) {
                    ((kr4) placement).placeRelative(p, x, y + crossAxis.align(p.l, heights[i]));
                    x += p.k + mainGap;
                }
                y += heights[i] + crossGap;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
