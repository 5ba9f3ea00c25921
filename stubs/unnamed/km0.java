// Stands in for Compose's ColumnMeasurePolicy (and the measuring it shares with Row): children one under another, spread by the vertical arrangement (a) and placed across by the horizontal alignment (b) unless their parent data says otherwise.
package unnamed;

import java.util.List;

public class km0 implements ColumnPolicy, LayoutPolicy, ColumnMeasure, ColumnMeasurePolicy {
    public final ll a;
    public final qz b;

    public km0(ll verticalArrangement, qz horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        return measureLinear(scope, measurables, constraints, false, a, null, b, null, this);
    }

    /**
     * Measures children along the main axis (height for a column, width for a row): those without
     * weight first, each with the room left; then those with weight share what remains, by weight.
     * The layout is as long as the children and their spacing (at least its minimum) and as thick
     * as the thickest child.
     */
    static ew3 measureLinear(fw3 scope, List measurables, long c, boolean row, ll vertical, HorizontalArrangement horizontal, qz horizontalAlignment, rz verticalAlignment, km0 column) {
        int n = measurables.size();
        int mainMin = row ? ConstraintsHolder.minWidth(c) : ConstraintsHolder.minHeight(c);
        int mainMax = row ? ConstraintsHolder.maxWidth(c) : ConstraintsHolder.maxHeight(c);
        int crossMin = row ? ConstraintsHolder.minHeight(c) : ConstraintsHolder.minWidth(c);
        int crossMax = row ? ConstraintsHolder.maxHeight(c) : ConstraintsHolder.maxWidth(c);
        float spacingDp = row ? horizontal.getSpacing() : vertical.getSpacing();
        int spacing = scope.t0(spacingDp);
        boolean bounded = mainMax != ConstraintsHolder.Infinity;
        int totalSpacing = spacing * Math.max(0, n - 1);
        lr4[] placeables = new lr4[n];
        fq5[] data = new fq5[n];
        float totalWeight = 0f;
        int fixedSpace = 0;
        int crossSize = 0;
        int weighted = 0;
        for (int i = 0; i < n; i++) {
            yv3 m = (yv3) measurables.get(i);
            Object pd = m.getParentData();
            data[i] = pd instanceof fq5 ? (fq5) pd : null;
            float w = data[i] != null ? data[i].a : 0f;
            if (w > 0f && bounded) {
                totalWeight += w;
                weighted++;
                continue;
            }
            // The gaps after the children measured so far (i - weighted of them), not all the gaps: a child keeps its width while it fits.
            int room = bounded ? Math.max(0, mainMax - fixedSpace - spacing * (i - weighted)) : ConstraintsHolder.Infinity;
            lr4 p = m.t(row ? kw0.createConstraints(0, room, 0, crossMax) : kw0.createConstraints(0, crossMax, 0, room));
            placeables[i] = p;
            int main = row ? p.k : p.l;
            fixedSpace += main;
            crossSize = Math.max(crossSize, row ? p.l : p.k);
        }
        int weightedSpace = 0;
        if (weighted > 0) {
            int remaining = Math.max(0, mainMax - fixedSpace - totalSpacing);
            int left = remaining;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                fq5 d = data[i];
                int share = Math.round(remaining * d.a / totalWeight);
                share = Math.max(0, Math.min(share, left));
                left -= share;
                yv3 m = (yv3) measurables.get(i);
                int min = d.b ? share : 0;
                lr4 p = m.t(row ? kw0.createConstraints(min, share, 0, crossMax) : kw0.createConstraints(0, crossMax, min, share));
                placeables[i] = p;
                weightedSpace += row ? p.k : p.l;
                crossSize = Math.max(crossSize, row ? p.l : p.k);
            }
        }
        int mainUsed = 0;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = row ? placeables[i].k : placeables[i].l;
            mainUsed += sizes[i];
        }
        mainUsed += totalSpacing;
        int mainSize = Math.max(mainMin, bounded ? Math.min(mainUsed, mainMax) : mainUsed);
        if (weighted > 0 && bounded) {
            mainSize = Math.max(mainSize, mainMax);
        }
        int cross = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] positions = new int[n];
        he1 density = scope;
        LayoutDirection direction = (LayoutDirection) scope.getLayoutDirection();
        if (row) {
            horizontal.arrange(density, mainSize, sizes, direction, positions);
        } else {
            vertical.arrange(density, mainSize, sizes, positions);
        }
        int width = row ? mainSize : cross;
        int height = row ? cross : mainSize;
        if (!row) {
            // A column places its children with the app's own column placement body.
            return scope.I(width, height, null, new ComposeLayoutAction(placeables, column, width, height, scope, positions));
        }
        return scope.I(width, height, null, (th2) placement -> {
            kr4 s = (kr4) placement;
            for (int i = 0; i < n; i++) {
                lr4 p = placeables[i];
                int childCross = row ? p.l : p.k;
                int offset;
                if (data[i] != null && data[i].c != null) {
                    offset = data[i].c.s(cross, childCross, direction, p, AlignmentLine.Unspecified);
                } else if (row) {
                    offset = verticalAlignment.a(childCross, cross);
                } else {
                    offset = horizontalAlignment.a(childCross, cross, direction);
                }
                if (row) {
                    s.place(p, positions[i], offset);
                } else {
                    s.place(p, offset, positions[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof km0 && ((km0) o).a.equals(a) && ((km0) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
