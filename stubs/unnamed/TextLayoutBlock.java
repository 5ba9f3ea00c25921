// Stands in for Compose's TextLayout (the Android paragraph's layout): a text laid out by android.text.StaticLayout at a width, with its lines, their positions and the offsets in them.
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBlock {
    public final Layout layout;
    public final TextPaint paint;
    public final CharSequence text;
    /** Whether lines were cut off by the line limit. */
    public final boolean didExceedMaxLines;

    /**
     * Lays out text in paint at width: aligned as given, justified when justify, at most maxLines
     * lines (Integer.MAX_VALUE for any), the last one ellipsized at its end when ellipsize.
     */
    public TextLayoutBlock(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, boolean justify, int maxLines,
            boolean ellipsize) {
        this.text = text;
        this.paint = paint;
        int w = Math.max(0, width);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, w)
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(maxLines)
                .setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null)
                .setEllipsizedWidth(w);
        if (justify) {
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        StaticLayout built = builder.build();
        this.layout = built;
        // StaticLayout stops at maxLines; the text exceeded it when the last line does not end it.
        int count = built.getLineCount();
        this.didExceedMaxLines = maxLines != Integer.MAX_VALUE && count >= maxLines
                && (built.getLineEnd(count - 1) < text.length() || built.getEllipsisCount(count - 1) > 0);
    }

    public int getLineCount() {
        return layout.getLineCount();
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public float getLineBaseline(int line) {
        return layout.getLineBaseline(line);
    }

    public int getLineStart(int line) {
        return layout.getLineStart(line);
    }

    /** The end of a line, after any ellipsis has taken the rest of the text. */
    public int getLineEnd(int line) {
        int ellipsis = layout.getEllipsisCount(line);
        return ellipsis > 0 ? layout.getLineStart(line) + layout.getEllipsisStart(line) : layout.getLineEnd(line);
    }

    public int lineEndOffset(int line) {
        return getLineEnd(line);
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int getLineForVertical(int y) {
        return layout.getLineForVertical(y);
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return layout.getLineRight(line);
    }

    public float getLineWidth(int line) {
        return layout.getLineWidth(line);
    }

    public int getOffsetForHorizontal(int line, float x) {
        return layout.getOffsetForHorizontal(line, x);
    }

    public float getPrimaryHorizontal(int offset) {
        return layout.getPrimaryHorizontal(offset);
    }

    public boolean isLineEllipsized(int line) {
        return layout.getEllipsisCount(line) > 0;
    }

    /** The height of the lines shown. */
    public int getHeight() {
        int count = layout.getLineCount();
        return count == 0 ? 0 : layout.getLineBottom(count - 1);
    }

    /** The width the widest line takes. */
    public float getMaxLineWidth() {
        float max = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            max = Math.max(max, layout.getLineWidth(i));
        }
        return max;
    }

    public void paint(Canvas canvas) {
        layout.draw(canvas);
    }
}
