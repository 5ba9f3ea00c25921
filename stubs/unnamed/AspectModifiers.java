// Stands in for Compose's Modifier.aspectRatio under the name AspectModifiers: the content sized to a width over height ratio.
package unnamed;

import kotlin.Unit;

public final class AspectModifiers {
    private AspectModifiers() {
    }

    /**
     * The content takes the width it is allowed (the height's when matchHeightConstraintsFirst, or
     * when the width is unbounded) and the other side from ratio (width / height).
     */
    public static Modifier2 aspectRatio(androidx.compose.ui.Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return LayoutHelpers.layout(modifier, (scope, measurable, constraints) -> {
            long c = ((ConstraintsHolder) constraints).constraints;
            int maxWidth = ConstraintsHolder.maxWidth(c);
            int maxHeight = ConstraintsHolder.maxHeight(c);
            int width;
            int height;
            if (!matchHeightConstraintsFirst && maxWidth != ConstraintsHolder.Infinity || maxHeight == ConstraintsHolder.Infinity) {
                width = maxWidth == ConstraintsHolder.Infinity ? 0 : maxWidth;
                height = Math.round(width / ratio);
            } else {
                height = maxHeight;
                width = Math.round(height * ratio);
            }
            lr4 placeable = ((yv3) measurable).t(kw0.fixed(width, height));
            return ((fw3) scope).I(placeable.k, placeable.l, py1.k, (th2) placement -> {
                ((kr4) placement).placeRelative(placeable, 0, 0);
                return Unit.INSTANCE;
            });
        });
    }
}
