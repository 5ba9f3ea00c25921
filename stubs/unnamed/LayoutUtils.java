// Stands in for Compose's layout helpers of ellipsized lines: how far an ellipsized line reaches past the left or right edge of its layout (as a negative text indent pushes it), so that it can be drawn back inside.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** For an ellipsized left-to-right line that starts left of 0: how far to move it right. */
    public static float leftEllipsisPadding(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT) {
            return 0f;
        }
        float left = layout.getLineLeft(line);
        return left < 0f ? -left : 0f;
    }

    /** For an ellipsized right-to-left line that ends right of the width: how far to move it left (negative). */
    public static float rightEllipsisPadding(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) {
            return 0f;
        }
        float over = layout.getLineRight(line) - layout.getWidth();
        return over > 0f ? -over : 0f;
    }
}
