// Stands in for Compose's Modifier.paint under the name PainterModifiers: the painter drawn over the layout's size with the
// tint (alignment, scale and alpha are carried and not applied; the compact core draws the painter to the bounds). As with
// sizeToIntrinsics (Image's and Coil's content), where the constraints leave the size free the layout takes the painter's own
// size, fitted to them (ContentScale.Fit).
package unnamed;

public final class PainterModifiers {
    private PainterModifiers() {
    }

    public static Modifier2 paint(androidx.compose.ui.Modifier modifier, Object painter, ContentAlignment alignment, ScaleMode scale,
            float alpha, TintFilter tint, int mask) {
        Modifier2 sized = LayoutHelpers.layout(modifier, (scope, measurable, holder) -> {
            long c = ((ConstraintsHolder) holder).constraints;
            int minWidth = ConstraintsHolder.minWidth(c), maxWidth = ConstraintsHolder.maxWidth(c);
            int minHeight = ConstraintsHolder.minHeight(c), maxHeight = ConstraintsHolder.maxHeight(c);
            long own = ((Painter) painter).getIntrinsicSize();
            float ownWidth = nq0.width(own), ownHeight = nq0.height(own);
            if ((minWidth != maxWidth || minHeight != maxHeight) && ownWidth > 0f && ownHeight > 0f && !Float.isInfinite(ownWidth + ownHeight)) {
                float k = Math.min(Math.max(minWidth, Math.min(maxWidth, ownWidth)) / ownWidth,
                        Math.max(minHeight, Math.min(maxHeight, ownHeight)) / ownHeight);
                minWidth = Math.max(minWidth, Math.min(maxWidth, Math.round(ownWidth * k)));
                minHeight = Math.max(minHeight, Math.min(maxHeight, Math.round(ownHeight * k)));
            }
            lr4 placeable = ((yv3) measurable).t(ConstraintsHolder.pack(minWidth, maxWidth, minHeight, maxHeight));
            return ((fw3) scope).I(placeable.k, placeable.l, py1.k, (th2) placement -> {
                ((kr4) placement).placeRelative(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        });
        return LayoutUtils.thenElement(sized, new Icons.PainterElement((Painter) painter, tint));
    }
}
