/*
 * Leading-margin span that takes no margin space. It only moves the canvas right, by the sum of
 * the left and right ellipsis paddings, when drawing the last line of a layout and that line is
 * ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    // Shifts an ellipsized last line by the padding measured around its ellipsis.
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(start);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float leftPadding = LayoutUtils.leftEllipsisPadding(layout, lineForOffset, paint);
                    float offset = LayoutUtils.rightEllipsisPadding(layout, lineForOffset, paint) + leftPadding;
                    // A zero sum leaves the canvas untouched.
                    if (offset == 0.0f) {
                        return;
                    }
                    canvas.translate(offset, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero for every line, so text is never indented by margin and only the translation moves
        // it.
        return 0;
    }
}
