// Stands in for Compose foundation's TextLayoutResultProxy: a text field's laid-out text (paragraphs) and where its inner text sits in the field's decoration box.
package unnamed;

public final class LayoutResult {
    public final TextLayoutInfo paragraphs;
    /** The inner text's top left in the decoration box (x high, y low, as float bits). */
    public final long innerOffset;

    public LayoutResult(TextLayoutInfo paragraphs, long innerOffset) {
        this.paragraphs = paragraphs;
        this.innerOffset = innerOffset;
    }

    /** A position in the decoration box as a position in the inner text (translateDecorationToInnerCoordinates). */
    public long toLocal(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
