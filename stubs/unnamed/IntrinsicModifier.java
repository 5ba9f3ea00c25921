// Stands in for Compose's IntrinsicSizeModifier: a layout node that measures its content with constraints made from an intrinsic size of it (measure makes them; isFixed keeps them inside the incoming ones).
package unnamed;

public abstract class IntrinsicModifier extends LayoutNode2 implements l93 {
    public final int flags;

    public IntrinsicModifier(int flags) {
        this.flags = flags;
    }

    /** The constraints to measure the content with. */
    public abstract long measure(Measurable measurable, long constraints);

    /** Whether the content constraints are brought inside the incoming ones. */
    public boolean isFixed() {
        return true;
    }

    @Override
    public ew3 c(fw3 scope, yv3 measurable, long constraints) {
        long content = measure((Measurable) measurable, constraints);
        long c = isFixed() ? kw0.constrainConstraints(content, constraints) : content;
        lr4 p = measurable.t(c);
        return scope.I(p.k, p.l, null, (th2) s -> {
            ((kr4) s).placeRelative(p, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return minIntrinsicWidth((IntrinsicMeasureScope) scope, measurable, height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return maxIntrinsicWidth((IntrinsicMeasureScope) scope, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return minIntrinsicHeight((IntrinsicMeasureScope) scope, measurable, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return maxIntrinsicHeight((IntrinsicMeasureScope) scope, measurable, width);
    }
}
