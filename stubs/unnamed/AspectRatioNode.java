// Stands in for Compose's AspectRatioNode: sizes its content to the aspect ratio y (width / height), matching the incoming constraints' bounds in turn; z says whether the height bounds are tried first.
package unnamed;

public final class AspectRatioNode extends LayoutNode2 implements l93 {
    public float y;
    public boolean z;

    @Override
    public ew3 c(fw3 scope, yv3 measurable, long constraints) {
        long size = findSize(constraints);
        long childConstraints = size != 0L ? kw0.fixed((int) (size >> 32), (int) size) : constraints;
        lr4 placeable = measurable.t(childConstraints);
        return scope.I(placeable.k, placeable.l, null, (th2) s -> {
            ((kr4) s).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The first non-empty size of the ratio that fits the constraints, trying max width, max
     * height, min width and min height (the heights first when z is set); the first two bounded
     * sizes again, outside the constraints, when none fits; 0 when no bound is finite.
     */
    long findSize(long c) {
        long[] order = z
                ? new long[]{tryMaxHeight(c, true), tryMaxWidth(c, true), tryMinHeight(c, true), tryMinWidth(c, true)}
                : new long[]{tryMaxWidth(c, true), tryMaxHeight(c, true), tryMinWidth(c, true), tryMinHeight(c, true)};
        for (long s : order) {
            if (s != 0L) {
                return s;
            }
        }
        long[] loose = z
                ? new long[]{tryMaxHeight(c, false), tryMaxWidth(c, false)}
                : new long[]{tryMaxWidth(c, false), tryMaxHeight(c, false)};
        for (long s : loose) {
            if (s != 0L) {
                return s;
            }
        }
        return 0L;
    }

    private long fits(long c, int w, int h, boolean enforce) {
        if (w <= 0 || h <= 0) {
            return 0L;
        }
        if (enforce && (w < ConstraintsHolder.minWidth(c) || w > ConstraintsHolder.maxWidth(c) || h < ConstraintsHolder.minHeight(c) || h > ConstraintsHolder.maxHeight(c))) {
            return 0L;
        }
        return ((long) w << 32) | (h & 0xFFFFFFFFL);
    }

    private long tryMaxWidth(long c, boolean enforce) {
        int w = ConstraintsHolder.maxWidth(c);
        return w == ConstraintsHolder.Infinity ? 0L : fits(c, w, Math.round(w / y), enforce);
    }

    private long tryMaxHeight(long c, boolean enforce) {
        int h = ConstraintsHolder.maxHeight(c);
        return h == ConstraintsHolder.Infinity ? 0L : fits(c, Math.round(h * y), h, enforce);
    }

    private long tryMinWidth(long c, boolean enforce) {
        int w = ConstraintsHolder.minWidth(c);
        return fits(c, w, Math.round(w / y), enforce);
    }

    private long tryMinHeight(long c, boolean enforce) {
        int h = ConstraintsHolder.minHeight(c);
        return fits(c, Math.round(h * y), h, enforce);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return height != ConstraintsHolder.Infinity ? Math.round(height * y) : measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return height != ConstraintsHolder.Infinity ? Math.round(height * y) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return width != ConstraintsHolder.Infinity ? Math.round(width / y) : measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return width != ConstraintsHolder.Infinity ? Math.round(width / y) : measurable.maxIntrinsicHeight(width);
    }
}
