// Stands in for Compose's TextLayoutResult: a text laid out in a style within constraints: its layout, its size (width high, height low), its baselines and where its offsets are.
package unnamed;

import android.graphics.RectF;

public final class TextLayoutInfo {
    public final LinkedText text;
    public final TextStyle style;
    public final long constraints;
    public final LayoutDirection layoutDirection;
    public final TextLayoutBlock layout;
    /** The size taken, width in the high 32 bits. */
    public final long size;
    /** Whether the text is cut off (clip or ellipsis) at the edges of its size. */
    public final boolean didOverflowWidth;
    public final boolean didOverflowHeight;
    /** The text's paragraphs as a text field paints them, and the input it reads (overflow 1 is Clip). */
    public final ParagraphGroup paragraphs;
    public final LayoutInput input;

    public TextLayoutInfo(LinkedText text, TextStyle style, long constraints, LayoutDirection layoutDirection, TextLayoutBlock layout, long size) {
        this.text = text;
        this.style = style;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
        this.layout = layout;
        this.size = size;
        this.didOverflowWidth = layout.getMaxLineWidth() > getWidth() + 0.5f;
        this.didOverflowHeight = layout.didExceedMaxLines || layout.getHeight() > getHeight();
        this.paragraphs = new ParagraphGroup(layout, size);
        this.input = style == null ? null : new LayoutInput(new LayoutInput.Style(TextSpanStyle.of(style.spanStyle)), 1);
    }

    /** Whether the text is cut off at its size (TextLayoutResult.hasVisualOverflow). */
    public boolean hasVisualOverflow() {
        return getHasVisualOverflow();
    }

    /** The outline of the characters from start to end (a selection highlight). */
    public DrawPath getPathForRange(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        layout.layout.getSelectionPath(start, end, path);
        return new bf(path);
    }

    public int getWidth() {
        return (int) (size >> 32);
    }

    public int getHeight() {
        return (int) size;
    }

    public boolean getHasVisualOverflow() {
        return didOverflowWidth || didOverflowHeight;
    }

    public float getFirstBaseline() {
        return layout.getLineCount() == 0 ? 0f : layout.getLineBaseline(0);
    }

    public float getLastBaseline() {
        return layout.getLineCount() == 0 ? 0f : layout.getLineBaseline(layout.getLineCount() - 1);
    }

    public int getLineCount() {
        return layout.getLineCount();
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(Math.max(0, Math.min(offset, text.length())));
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** The offset nearest to a position (x high, y low, as float bits). */
    public int getOffsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = layout.getLineForVertical((int) y);
        return layout.getOffsetForHorizontal(line, x);
    }

    /** The box of the character at offset. */
    public RectF getBoundingBox(int offset) {
        int line = getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : left;
        return new RectF(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** Where a cursor before offset is drawn: a line of no width over the offset's line. */
    public RectF getCursorRect(int offset) {
        int line = getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(Math.max(0, Math.min(offset, text.length())));
        return new RectF(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    @Override
    public String toString() {
        return "TextLayoutResult(text=" + text + ", size=" + getWidth() + "x" + getHeight() + ", lines=" + getLineCount() + ")";
    }

    /** The packed size (width in the high 32 bits) under its obfuscated name c. */
    public long getC() {
        return size;
    }
}
