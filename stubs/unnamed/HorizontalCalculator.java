// Stands in for Compose UI text's HorizontalPositionCache: the horizontal position of an offset in a text layout, upstream meaning the end
// of the previous line where the offset starts a line.
package unnamed;

import android.text.Layout;

public final class HorizontalCalculator {
    public final TextLayoutBlock block;

    public HorizontalCalculator(TextLayoutBlock block) {
        this.block = block;
    }

    public final float horizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = this.block.layout;
        if (upstream && offset > 0 && offset < layout.getText().length()) {
            int line = layout.getLineForOffset(offset);
            if (line > 0 && layout.getLineStart(line) == offset) {
                int previous = line - 1;
                boolean rtl = layout.getParagraphDirection(previous) == Layout.DIR_RIGHT_TO_LEFT;
                return rtl ? layout.getLineLeft(previous) : layout.getLineRight(previous);
            }
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
