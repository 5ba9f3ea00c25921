// Stands in for Compose's DefaultIntrinsicMeasurable: a child that, measured, answers with its intrinsic size in the asked dimension instead of laying out.
package unnamed;

public final class IntrinsicRequest implements Measurable {
    /** A side that the intrinsic measurement does not use. */
    public static final int NotUsed = Integer.MIN_VALUE;

    public final Measurable measurable;
    public final IntrinsicMode mode;
    public final IntrinsicDimension dimension;
    /**
     * kind has no counterpart in Compose's DefaultIntrinsicMeasurable, which takes only the
     * measurable, the min or max choice and the width or height choice; nothing in this stub reads
     * it.
     */
    public final int kind;

    public IntrinsicRequest(Measurable measurable, IntrinsicMode mode, IntrinsicDimension dimension, int kind) {
        this.measurable = measurable;
        this.mode = mode;
        this.dimension = dimension;
        this.kind = kind;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public Placeable measure(long constraints) {
        if (dimension == IntrinsicDimension.Width) {
            int height = ConstraintsHolder.maxHeight(constraints);
            int width = mode == IntrinsicMode.Max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
            return new Fixed(width, ConstraintsHolder.hasBoundedHeight(constraints) ? height : NotUsed);
        }
        int width = ConstraintsHolder.maxWidth(constraints);
        int height = mode == IntrinsicMode.Max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
        return new Fixed(ConstraintsHolder.hasBoundedWidth(constraints) ? width : NotUsed, height);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** The placeable of an intrinsic measurement: only its size is read; it is never placed. */
    static final class Fixed extends Placeable {
        Fixed(int width, int height) {
            setSize(((long) width << 32) | (height & 0xFFFFFFFFL));
            this.width = width;
            this.k = width;
            this.height = height;
            this.l = height;
        }

        @Override
        public int get(AlignmentLine line) {
            return AlignmentLine.Unspecified;
        }

        @Override
        public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        }
    }
}
