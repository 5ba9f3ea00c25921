// Stands in for Compose's wrapContentSize modifier (WrapContentElement): the content measured at its own size (down to zero) and centred in the space the incoming constraints require.
package unnamed;

public final class WrapContentElement extends y34 {
    final boolean unbounded;

    public WrapContentElement(boolean unbounded) {
        this.unbounded = unbounded;
    }

    @Override
    public s34 f() {
        WrapContentNode node = new WrapContentNode();
        h(node);
        return node;
    }

    @Override
    public void h(s34 node) {
        ((WrapContentNode) node).unbounded = unbounded;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WrapContentElement && ((WrapContentElement) o).unbounded == unbounded;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(unbounded);
    }

    public static final class WrapContentNode extends LayoutNode2 implements l93 {
        public boolean unbounded;

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long constraints) {
            int maxW = unbounded ? ConstraintsHolder.Infinity : ConstraintsHolder.maxWidth(constraints);
            int maxH = unbounded ? ConstraintsHolder.Infinity : ConstraintsHolder.maxHeight(constraints);
            lr4 p = measurable.t(kw0.createConstraints(0, maxW, 0, maxH));
            int w = Math.max(ConstraintsHolder.minWidth(constraints), Math.min(p.k, ConstraintsHolder.maxWidth(constraints)));
            int h = Math.max(ConstraintsHolder.minHeight(constraints), Math.min(p.l, ConstraintsHolder.maxHeight(constraints)));
            // Always centres, taking no alignment or layout direction, and rounds odd free space
            // down: 5 free pixels give offset 2, where Compose's Alignment.Center rounds 2.5 up to
            // 3.
            return scope.I(w, h, null, (th2) s -> {
                ((kr4) s).placeRelative(p, (w - p.k) / 2, (h - p.l) / 2);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
