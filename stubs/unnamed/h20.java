// Stands in for Compose's Box helpers (BoxKt): the Box measure policy of an alignment, and placing a child in a box.
package unnamed;

public final class h20 {
    private h20() {
    }

    /** The Box measure policy of the alignment. */
    public static j20 d(ua alignment, boolean propagateMinConstraints) {
        return new j20(alignment, propagateMinConstraints);
    }

    /** Places a box child by the alignment its parent data gives, or by the box's alignment. */
    public static void b(kr4 scope, lr4 placeable, yv3 measurable, e93 layoutDirection, int boxWidth, int boxHeight, ua alignment) {
        Object data = measurable.getParentData();
        TimeResolver childAlignment = data instanceof TimeResolver ? (TimeResolver) data : alignment;
        long size = ((long) placeable.k << 32) | (placeable.l & 0xFFFFFFFFL);
        long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
        long offset = childAlignment.resolve(size, space, (LayoutDirection) layoutDirection);
        scope.place(placeable, (int) (offset >> 32), (int) offset);
    }
}
