// Stands in for Compose's RoundedCornerShape under the name ShapeSet: a rectangle whose four corners (top start, top end, bottom end, bottom start) are rounded by their corner sizes, mirrored in Rtl.
package unnamed;

public class ShapeSet implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public ShapeSet(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * A copy with some corners changed (CornerBasedShape.copy with defaults): the corners whose bit
     * is set in mask (0 top start, 1 top end, 2 bottom end) stay; the given sizes (dp; null ones
     * skipped) go in order to the other corners.
     */
    public static ShapeSet copy(ShapeSet shape, rr1 first, rr1 second, rr1 third, int mask) {
        CornerSize[] corners = {shape.topStart, shape.topEnd, shape.bottomEnd, shape.bottomStart};
        java.util.ArrayList<rr1> given = new java.util.ArrayList<>();
        for (rr1 size : new rr1[]{first, second, third}) {
            if (size != null) {
                given.add(size);
            }
        }
        int next = 0;
        for (int i = 0; i < 4 && next < given.size(); i++) {
            if ((mask & (1 << i)) == 0) {
                corners[i] = new FixedCornerSize(given.get(next++).value);
            }
        }
        return new ShapeSet(corners[0], corners[1], corners[2], corners[3]);
    }

    @Override
    public nq0 a(long size, e93 layoutDirection, he1 density) {
        float width = nq0.width(size);
        float height = nq0.height(size);
        float ts = topStart.toPx(size, density);
        float te = topEnd.toPx(size, density);
        float be = bottomEnd.toPx(size, density);
        float bs = bottomStart.toPx(size, density);
        // Corners that together exceed the shorter side are scaled down alike.
        float min = Math.min(width, height);
        if (ts + be > min) {
            float scale = min / (ts + be);
            ts *= scale;
            be *= scale;
        }
        if (te + bs > min) {
            float scale = min / (te + bs);
            te *= scale;
            bs *= scale;
        }
        if (ts < 0 || te < 0 || be < 0 || bs < 0) {
            throw new IllegalArgumentException("Corner size in Px can't be negative(topStart = " + ts + ", topEnd = " + te
                    + ", bottomEnd = " + be + ", bottomStart = " + bs + ")!");
        }
        if (ts + te + be + bs == 0f) {
            return new tj4(0f, 0f, width, height);
        }
        boolean ltr = layoutDirection.ordinal() == 0;
        float tl = ltr ? ts : te;
        float tr = ltr ? te : ts;
        float br = ltr ? be : bs;
        float bl = ltr ? bs : be;
        return new uj4(0f, 0f, width, height, new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) o;
        return topStart.equals(other.topStart) && topEnd.equals(other.topEnd) && bottomEnd.equals(other.bottomEnd)
                && bottomStart.equals(other.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
