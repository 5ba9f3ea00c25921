package unnamed;

import java.util.List;

/**
 * The measure policy of the episodes page's body (kind 1, EpisodeListContent's root): its children lie one under another
 * across the whole width; the first (the title and season chips) and the last (the quick episode bar) take the height
 * their content needs, those between them (the season's episodes) what is left. layoutState is the episodes' list state,
 * on which the body keys the policy.
 */
public final class ListMeasurePolicy implements LayoutPolicy {
    public final int kind;
    public final ListLayoutState layoutState;

    public ListMeasurePolicy(int kind, ListLayoutState layoutState) {
        this.kind = kind;
        this.layoutState = layoutState;
    }

    @Override
    public ew3 e(fw3 scope, List measurables, long constraints) {
        int width = ConstraintsHolder.maxWidth(constraints);
        int height = ConstraintsHolder.maxHeight(constraints);
        int n = measurables.size();
        lr4[] placeables = new lr4[n];
        long wrap = kw0.createConstraints(0, width, 0, ConstraintsHolder.Infinity);
        int used = 0;
        for (int i = 0; i < n; i++) {
            if (i == 0 || i == n - 1) {
                placeables[i] = ((yv3) measurables.get(i)).t(wrap);
                used += placeables[i].l;
            }
        }
        int left = height == ConstraintsHolder.Infinity ? ConstraintsHolder.Infinity : Math.max(0, height - used);
        int total = used;
        for (int i = 1; i < n - 1; i++) {
            placeables[i] = ((yv3) measurables.get(i)).t(kw0.createConstraints(0, width, 0, left));
            total += placeables[i].l;
        }
        int w = width == ConstraintsHolder.Infinity ? 0 : width;
        for (lr4 p : placeables) {
            w = Math.max(w, p.k);
        }
        int h = height == ConstraintsHolder.Infinity ? total : Math.max(total, ConstraintsHolder.minHeight(constraints));
        return scope.I(w, h, null, (th2) placement -> {
            int y = 0;
            for (lr4 p : placeables) {
                ((kr4) placement).place(p, 0, y);
                y += p.l;
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
