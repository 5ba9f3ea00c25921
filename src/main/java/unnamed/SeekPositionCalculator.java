/*
 * A Supplier2 that picks a text offset from the packed range the layout gives for startOffset.
 * Both ends are clamped onto the line named by offsetState. If one end equals targetIndex, the
 * other end is returned; otherwise the selection's flag and crossing state choose which end. The
 * chosen position is mapped back through layoutHolder.getOffsetAt.
 */
package unnamed;

public final class SeekPositionCalculator implements Supplier2 {

    public SeekPositionCalculator(final LayoutHolder offsetMapping, final int startOffset, final int targetIndex, final CodecComponent selectionState, final OffsetState offset) {
        this.layoutHolder = offsetMapping;
        this.startOffset = startOffset;
        this.targetIndex = targetIndex;
        this.selectionState = selectionState;
        this.offsetState = offset;
    }

    public final LayoutHolder layoutHolder;
    public final int startOffset;
    public final int targetIndex;
    public final CodecComponent selectionState;
    public final OffsetState offsetState;

	@Override
    public final Object invoke() {
        final LayoutHolder layoutHolder = this.layoutHolder;
        final LineLayout textLayout = (LineLayout)layoutHolder.layout;
        final int targetOffset = ((Number)this.offsetState.getValue()).intValue();
        final CodecComponent selectionState = this.selectionState;
        final boolean flag = selectionState.flag;
        final boolean b = selectionState.getCrossing() == CrossingState.CROSSED;
        final int startOffset = this.startOffset;
        final long packedRange = textLayout.getPackedRange(startOffset);
        final LineBoundaries fromBounds = textLayout.boundaries;
        // The packed range holds its start in the high 32 bits and its end in the low 32 bits.
        int lineStart = (int)(packedRange >> 32);
        final int lineCount = fromBounds.lineCount;
        if (fromBounds.getLine(lineStart) != targetOffset) {
            if (targetOffset >= lineCount) lineStart = textLayout.getLineStart(lineCount - 1);
			else lineStart = textLayout.getLineStart(targetOffset);
        }
        int lineEnd = (int)(packedRange & 0xFFFFFFFFL);
        // The end is clamped the same way, using getLineEnd with false for the target line or the
        // last line.
        if (fromBounds.getLine(lineEnd) != targetOffset) {
            if (targetOffset >= lineCount) lineEnd = fromBounds.getLineEnd(lineCount - 1, false);
            else lineEnd = fromBounds.getLineEnd(targetOffset, false);
        }
        final int targetIndex = this.targetIndex;
        // When one end already sits on targetIndex, the opposite end is returned.
        if (lineStart == targetIndex) return layoutHolder.getOffsetAt(lineEnd);
        if (lineEnd == targetIndex) return layoutHolder.getOffsetAt(lineStart);
        boolean b3;
        // If exactly one of flag and crossed holds, the end wins only when startOffset is past
        // lineEnd; otherwise the end wins when startOffset is at or past lineStart.
        if (flag ^ b) b3 = (startOffset > lineEnd);
        else b3 = (startOffset >= lineStart);
        int n4;
        if (b3) n4 = lineEnd;
		else n4 = lineStart;
        return layoutHolder.getOffsetAt(n4);
    }
}
