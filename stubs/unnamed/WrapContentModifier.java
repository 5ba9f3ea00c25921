// Stands in for Compose's WrapContentElement in its one-axis form (wrapContentWidth/Height): the content measured at its
// own size on that axis (down to zero, or unbounded) and placed in the space the incoming constraints require by the
// alignment callback (a packed IntSize of the free space and the layout direction to a packed IntOffset).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrapContentModifier extends y34 {
    final LayoutAxis direction;
    final boolean unbounded;
    final Function2 alignmentCallback;
    final Object align;

    public WrapContentModifier(LayoutAxis direction, boolean unbounded, Function2 alignmentCallback, Object align) {
        this.direction = direction;
        this.unbounded = unbounded;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    /** wrapContentWidth(align, unbounded). */
    public static WrapContentModifier width(HorizontalAlignment align, boolean unbounded) {
        return new WrapContentModifier(LayoutAxis.Horizontal, unbounded, new AlignmentOffsetCalculator(14, align), align);
    }

    @Override
    public s34 f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(s34 node) {
        Node n = (Node) node;
        n.horizontal = direction == LayoutAxis.Horizontal;
        n.unbounded = unbounded;
        n.alignmentCallback = alignmentCallback;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WrapContentModifier)) {
            return false;
        }
        WrapContentModifier other = (WrapContentModifier) o;
        return other.direction == direction && other.unbounded == unbounded && java.util.Objects.equals(other.align, align);
    }

    @Override
    public int hashCode() {
        return (direction.hashCode() * 31 + Boolean.hashCode(unbounded)) * 31 + java.util.Objects.hashCode(align);
    }

    public static final class Node extends LayoutNode2 implements l93 {
        public boolean horizontal;
        public boolean unbounded;
        public Function2 alignmentCallback;

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long constraints) {
            int minW = horizontal ? 0 : ConstraintsHolder.minWidth(constraints);
            int maxW = horizontal && unbounded ? ConstraintsHolder.Infinity : ConstraintsHolder.maxWidth(constraints);
            int minH = horizontal ? ConstraintsHolder.minHeight(constraints) : 0;
            int maxH = !horizontal && unbounded ? ConstraintsHolder.Infinity : ConstraintsHolder.maxHeight(constraints);
            lr4 p = measurable.t(kw0.createConstraints(minW, maxW, minH, maxH));
            int w = Math.max(ConstraintsHolder.minWidth(constraints), Math.min(p.k, ConstraintsHolder.maxWidth(constraints)));
            int h = Math.max(ConstraintsHolder.minHeight(constraints), Math.min(p.l, ConstraintsHolder.maxHeight(constraints)));
            long free = (long) (w - p.k) << 32 | (h - p.l) & 0xffffffffL;
            // Passes Ltr whatever the layout's direction, unlike Compose, which hands the callback
            // the measure scope's layoutDirection, so start and end alignments here do not mirror
            // in right-to-left layouts.
            long offset = (Long) alignmentCallback.invoke(free, LayoutDirection.Ltr);
            return scope.I(w, h, null, (th2) s -> {
                ((kr4) s).placeRelative(p, (int) (offset >> 32), (int) offset);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
