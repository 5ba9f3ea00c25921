// Stands in for Compose's Placeable: a measured child that its parent places; Placeable is its other name, and its size is kept under the readable and the short names (width/k, height/l).
package unnamed;

public abstract class lr4 {
    public int width;
    public int height;
    public int k;
    public int l;
    /** The size the content measured itself, width in the high 32 bits; it may lie outside the constraints. */
    public long packedSize = 0L;
    /** The constraints it was measured with. */
    public long constraints = ConstraintsHolder.pack(0, ConstraintsHolder.Infinity, 0, ConstraintsHolder.Infinity);
    /** Half the difference between the coerced and the measured size, to center the content. */
    public long offset = 0L;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return (int) (packedSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) packedSize;
    }

    /** The parent data of the measured child: what its parent data modifiers made of it. */
    public Object getParentData() {
        return null;
    }

    public final Object A() {
        return getParentData();
    }

    public final Object getExtra() {
        return getParentData();
    }

    /** Coerces the measured size into the constraints and centers the content in the result. */
    public void updateOffset() {
        int w = Math.max(ConstraintsHolder.minWidth(constraints), Math.min((int) (packedSize >> 32), ConstraintsHolder.maxWidth(constraints)));
        int h = Math.max(ConstraintsHolder.minHeight(constraints), Math.min((int) packedSize, ConstraintsHolder.maxHeight(constraints)));
        width = w;
        k = w;
        height = h;
        l = h;
        offset = ((long) ((w - (int) (packedSize >> 32)) / 2) << 32) | (((h - (int) packedSize) / 2) & 0xFFFFFFFFL);
    }

    public void setSize(long size) {
        if (packedSize != size) {
            packedSize = size;
            updateOffset();
        }
    }

    public void setConstraints(long c) {
        if (constraints != c) {
            constraints = c;
            updateOffset();
        }
    }

    /** The position of an alignment line, or Integer.MIN_VALUE when there is none. */
    public abstract int get(AlignmentLine line);

    public final int measure(AlignmentLine line) {
        return get(line);
    }

    /** Places at position (x high, y low), with a graphics layer block when one is given. */
    public abstract void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}
