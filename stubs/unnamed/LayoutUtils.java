// Stands in for Compose's layout helpers under the merged name LayoutUtils: how far an ellipsized line reaches past the left or right edge of its layout (as a negative text indent pushes it), a layer's bounds in the window, a modifier then an element, and materializeModifier.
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

    /** The bounds of a layer in the window (clipped to the host's bounds when clip is set). */
    public static FloatRectData boundsInWindow(Invalidator coordinates, boolean clip) {
        float[] b = coordinates.boundsInRoot();
        int[] at = new int[2];
        ComposeHostView owner = coordinates.layoutNode.owner;
        float left = b[0];
        float top = b[1];
        float right = b[2];
        float bottom = b[3];
        if (owner != null) {
            if (clip) {
                left = Math.max(0, Math.min(left, owner.getWidth()));
                right = Math.max(0, Math.min(right, owner.getWidth()));
                top = Math.max(0, Math.min(top, owner.getHeight()));
                bottom = Math.max(0, Math.min(bottom, owner.getHeight()));
            }
            owner.getLocationInWindow(at);
        }
        return new FloatRectData(left + at[0], top + at[1], right + at[0], bottom + at[1]);
    }

    /** The rectangle with its edges rounded to whole pixels. */
    public static IntRange2 roundToIntRect(FloatRectData rect) {
        return new IntRange2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** modifier then the element. */
    public static Modifier2 thenElement(androidx.compose.ui.Modifier modifier, Modifier2 element) {
        return ((Modifier2) modifier).then(element);
    }

    /** materializeModifier: the composed modifiers of modifier made into their elements in this composition. */
    public static Modifier2 materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
