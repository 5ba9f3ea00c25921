// Stands in for Compose's SizeKt: the size modifiers (width, height, size, widthIn, heightIn, fillMaxWidth, fillMaxSize) and the nodes that measure them.
package unnamed;

public final class g86 {
    private g86() {
    }

    /** fillMaxWidth(): the whole width the parent allows. */
    public static final FillElement a = new FillElement(true, false, 1f);

    /** fillMaxHeight(fraction): the panes of a row, beside their width (o). */
    public static t34 b(t34 modifier, float fraction) {
        return modifier.d(new FillElement(false, true, fraction));
    }

    /** fillMaxSize(fraction). */
    public static t34 c(t34 modifier, float fraction) {
        return modifier.d(new FillElement(true, true, fraction));
    }

    /** fillMaxWidth(). */
    public static t34 d(t34 modifier) {
        return modifier.d(a);
    }

    /** height(dp). */
    public static t34 e(t34 modifier, float height) {
        return modifier.d(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** width(dp): a pane of a row (a span of grid columns), a spacer between a row's items. */
    public static t34 o(t34 modifier, float width) {
        return modifier.d(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** size(dp): the same width and height. */
    public static t34 k(t34 modifier, float size) {
        return modifier.d(new SizeElement(size, size, size, size, true));
    }

    /** size(width, height) from the empty modifier. */
    public static t34 n(float width, float height) {
        return new SizeElement(width, height, width, height, true);
    }

    /** widthIn(min, max), leaving a side unbounded when its mask bit is set (min 1, max 2). */
    public static t34 p(t34 modifier, float min, float max, int mask) {
        float lo = (mask & 1) != 0 ? Float.NaN : min;
        float hi = (mask & 2) != 0 ? Float.NaN : max;
        return modifier.d(new SizeElement(lo, Float.NaN, hi, Float.NaN, true));
    }

    /** heightIn(min, max), leaving a side unbounded when its mask bit is set (min 1, max 2). */
    public static t34 g(t34 modifier, float min, float max, int mask) {
        float lo = (mask & 1) != 0 ? Float.NaN : min;
        float hi = (mask & 2) != 0 ? Float.NaN : max;
        return modifier.d(new SizeElement(Float.NaN, lo, Float.NaN, hi, true));
    }

    /** Bounds in dp (NaN for a side left to the incoming constraints). */
    public static final class SizeElement extends y34 {
        final float minWidth;
        final float minHeight;
        final float maxWidth;
        final float maxHeight;
        final boolean enforceIncoming;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.enforceIncoming = enforceIncoming;
        }

        @Override
        public s34 f() {
            SizeNode node = new SizeNode();
            h(node);
            return node;
        }

        @Override
        public void h(s34 node) {
            SizeNode n = (SizeNode) node;
            n.minWidth = minWidth;
            n.minHeight = minHeight;
            n.maxWidth = maxWidth;
            n.maxHeight = maxHeight;
            n.enforceIncoming = enforceIncoming;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SizeElement)) {
                return false;
            }
            SizeElement e = (SizeElement) o;
            return rr1.b(minWidth, e.minWidth) && rr1.b(minHeight, e.minHeight) && rr1.b(maxWidth, e.maxWidth) && rr1.b(maxHeight, e.maxHeight) && enforceIncoming == e.enforceIncoming;
        }

        @Override
        public int hashCode() {
            return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
        }
    }

    /** Measures the content within the bounds, kept inside the incoming constraints when enforceIncoming. */
    public static final class SizeNode extends LayoutNode2 implements l93 {
        public float minWidth;
        public float minHeight;
        public float maxWidth;
        public float maxHeight;
        public boolean enforceIncoming;

        /**
         * Compose's SizeNode also answers intrinsic size queries from these bounds: a side fixed
         * in dp gives its pixel size, and any other side gives the content's intrinsic size
         * clamped to the bounds. This class has only measure.
         */
        long target(he1 density, long incoming) {
            int maxW = Float.isNaN(maxWidth) ? ConstraintsHolder.Infinity : Math.max(0, density.t0(maxWidth));
            int maxH = Float.isNaN(maxHeight) ? ConstraintsHolder.Infinity : Math.max(0, density.t0(maxHeight));
            int minW = Float.isNaN(minWidth) ? 0 : Math.min(Math.max(0, density.t0(minWidth)), maxW);
            int minH = Float.isNaN(minHeight) ? 0 : Math.min(Math.max(0, density.t0(minHeight)), maxH);
            if (enforceIncoming) {
                long t = kw0.createConstraints(minW, maxW, minH, maxH);
                return kw0.createConstraints(
                        Float.isNaN(minWidth) ? ConstraintsHolder.minWidth(incoming) : kw0.constrainWidth(incoming, ConstraintsHolder.minWidth(t)),
                        Float.isNaN(maxWidth) ? ConstraintsHolder.maxWidth(incoming) : kw0.constrainWidth(incoming, ConstraintsHolder.maxWidth(t)),
                        Float.isNaN(minHeight) ? ConstraintsHolder.minHeight(incoming) : kw0.constrainHeight(incoming, ConstraintsHolder.minHeight(t)),
                        Float.isNaN(maxHeight) ? ConstraintsHolder.maxHeight(incoming) : kw0.constrainHeight(incoming, ConstraintsHolder.maxHeight(t)));
            }
            return kw0.createConstraints(
                    Float.isNaN(minWidth) ? Math.min(ConstraintsHolder.minWidth(incoming), maxW) : minW,
                    Float.isNaN(maxWidth) ? Math.max(ConstraintsHolder.maxWidth(incoming), minW) : maxW,
                    Float.isNaN(minHeight) ? Math.min(ConstraintsHolder.minHeight(incoming), maxH) : minH,
                    Float.isNaN(maxHeight) ? Math.max(ConstraintsHolder.maxHeight(incoming), minH) : maxH);
        }

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long constraints) {
            lr4 p = measurable.t(target(scope, constraints));
            return scope.I(p.k, p.l, null, (th2) s -> {
                ((kr4) s).placeRelative(p, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** Fills a fraction of the incoming maximum width, height or both. */
    public static final class FillElement extends y34 implements FillModifier {
        final boolean width;
        final boolean height;
        final float fraction;

        public FillElement(boolean width, boolean height, float fraction) {
            this.width = width;
            this.height = height;
            this.fraction = fraction;
        }

        @Override
        public s34 f() {
            FillNode node = new FillNode();
            h(node);
            return node;
        }

        @Override
        public void h(s34 node) {
            FillNode n = (FillNode) node;
            n.width = width;
            n.height = height;
            n.fraction = fraction;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FillElement && ((FillElement) o).width == width && ((FillElement) o).height == height && ((FillElement) o).fraction == fraction;
        }

        @Override
        public int hashCode() {
            return (Boolean.hashCode(width) * 31 + Boolean.hashCode(height)) * 31 + Float.hashCode(fraction);
        }
    }

    /** Measures the content at a fraction of the incoming maximum, on the bounded sides it fills. */
    public static final class FillNode extends LayoutNode2 implements l93 {
        public boolean width;
        public boolean height;
        public float fraction;

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long c) {
            int minW = ConstraintsHolder.minWidth(c);
            int maxW = ConstraintsHolder.maxWidth(c);
            int minH = ConstraintsHolder.minHeight(c);
            int maxH = ConstraintsHolder.maxHeight(c);
            if (width && maxW != ConstraintsHolder.Infinity) {
                int w = Math.max(minW, Math.min(Math.round(maxW * fraction), maxW));
                minW = w;
                maxW = w;
            }
            if (height && maxH != ConstraintsHolder.Infinity) {
                int h = Math.max(minH, Math.min(Math.round(maxH * fraction), maxH));
                minH = h;
                maxH = h;
            }
            lr4 p = measurable.t(kw0.createConstraints(minW, maxW, minH, maxH));
            return scope.I(p.k, p.l, null, (th2) s -> {
                ((kr4) s).placeRelative(p, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
