/*
 * Computes an offset that puts the placeable's alignment line, measured by line.key, at position
 * i, mirrored for right-to-left layout.
 */
package unnamed;

/**
 * Places content so that the given alignment line of the placeable lands on the requested position.
 *
 */
public final class AlignmentPlacement extends fn0 {

    public final AlignmentRef line;

    public AlignmentPlacement(AlignmentRef line) {
        this.line = line;
    }

    @Override
    public final int readRecord(
            int totalSize,
            int size,
            e93 layoutDirection,
            lr4 placeable,
            int i
    ) {
        int lineValue = placeable.measure(line.key);
        if (lineValue != Integer.MIN_VALUE) {
            int position = i - lineValue;
            if (layoutDirection == e93.Rtl) {
                return totalSize - size - position;
            }
            return position;
        }
        return 0;
    }

    @Override
    public final Integer getDefaultCode(lr4 placeable) {
        return placeable.measure(line.key);
    }
}
