// Stands in for the alignment callback of Compose's wrapContentWidth (WrapContentElement.width's lambda): given the free
// space (a packed IntSize) and the layout direction, the content's offset (a packed IntOffset) by the horizontal
// alignment. kind is the merged class's tag.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentOffsetCalculator implements Function2 {
    public final int kind;
    public final qz alignment;

    public AlignmentOffsetCalculator(int kind, qz alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int width = (int) ((Long) size >> 32);
        int x = alignment.a(0, width, (e93) layoutDirection);
        return (long) x << 32;
    }
}
