// Stands in for Compose's BoxMeasurePolicy: children stacked, each placed by its own alignment or the box's (a); with b, the box's minimum size passes to the children.
package unnamed;

import java.util.List;

public final class j20 implements BoxPolicy, LayoutPolicy, UiState {
    public final ua a;
    public final boolean b;

    public j20(ua alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        int minW = ConstraintsHolder.minWidth(constraints);
        int minH = ConstraintsHolder.minHeight(constraints);
        if (measurables.isEmpty()) {
            return scope.I(minW, minH, null, (th2) placement -> kotlin.Unit.INSTANCE);
        }
        long childConstraints = b ? constraints : kw0.createConstraints(0, ConstraintsHolder.maxWidth(constraints), 0, ConstraintsHolder.maxHeight(constraints));
        int n = measurables.size();
        lr4[] placeables = new lr4[n];
        int width = minW;
        int height = minH;
        // Each child is measured in this one pass, including any with matchParentSize; Compose's
        // BoxMeasurePolicy measures those children after the others, with constraints fixed to the
        // box's size.
        for (int i = 0; i < n; i++) {
            lr4 p = ((yv3) measurables.get(i)).t(childConstraints);
            placeables[i] = p;
            width = Math.max(width, p.k);
            height = Math.max(height, p.l);
        }
        int w = width;
        int h = height;
        if (n == 1) {
            // One child is placed with the app's own box placement body.
            return scope.I(w, h, null, new ComposeLayoutAction(placeables[0], (yv3) measurables.get(0), scope, w, h, this));
        }
        e93 direction = scope.getLayoutDirection();
        return scope.I(w, h, null, (th2) placement -> {
            for (int i = 0; i < n; i++) {
                h20.b((kr4) placement, placeables[i], (yv3) measurables.get(i), direction, w, h, a);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j20 && ((j20) o).a.equals(a) && ((j20) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Boolean.hashCode(b);
    }
}
