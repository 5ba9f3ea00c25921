// Stands in for Compose's CrossAxisAlignment: where a Row or Column child sits across the layout's axis (s is align; readRecord is what each kind answers).
package unnamed;

public abstract class fn0 {
    /** The child's offset across the axis, given the room (space), its size there and its alignment line position (or Integer.MIN_VALUE). */
    public abstract int readRecord(int space, int size, e93 layoutDirection, lr4 placeable, int beforeAlignmentLine);

    public final int s(int space, int size, e93 layoutDirection, lr4 placeable, int beforeAlignmentLine) {
        return readRecord(space, size, layoutDirection, placeable, beforeAlignmentLine);
    }

    /** The position of the alignment line this alignment aligns by, for a child; null when it aligns by none. */
    public Integer getDefaultCode(lr4 placeable) {
        return null;
    }
}
