// Stands in for Compose's UnspecifiedConstraintsNode (defaultMinSize): minSize and maxSize are the content's default minimum width and height (Dp, NaN when unspecified), used where the incoming constraints set no minimum.
package unnamed;

public final class SizeClampModifier extends LayoutNode2 implements l93 {
    public float minSize = Float.NaN;
    public float maxSize = Float.NaN;

    @Override
    public ew3 c(fw3 scope, yv3 measurable, long constraints) {
        int maxW = ConstraintsHolder.maxWidth(constraints);
        int maxH = ConstraintsHolder.maxHeight(constraints);
        int minW = !Float.isNaN(minSize) && ConstraintsHolder.minWidth(constraints) == 0
                ? Math.min(Math.max(0, scope.t0(minSize)), maxW) : ConstraintsHolder.minWidth(constraints);
        int minH = !Float.isNaN(maxSize) && ConstraintsHolder.minHeight(constraints) == 0
                ? Math.min(Math.max(0, scope.t0(maxSize)), maxH) : ConstraintsHolder.minHeight(constraints);
        lr4 p = measurable.t(kw0.createConstraints(minW, maxW, minH, maxH));
        return scope.I(p.k, p.l, null, (th2) s -> {
            ((kr4) s).placeRelative(p, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
