// Stands in for akdanmaku's DanmakuRenderer under the obfuscated name k41: measures an item and draws it, its top
// left at the canvas origin.
package unnamed;

import android.graphics.Canvas;
import android.util.Size;

public interface k41 {
    /** The size the item takes, in pixels. */
    Size measure(DanmakuItem item, DanmakuDisplayer displayer, DanmakuState config);

    /** How far the drawing reaches out of the measured size on each side, in pixels. */
    int getIntrinsicWidth(DanmakuItem item, DanmakuDisplayer displayer, DanmakuState config);

    void draw(DanmakuItem item, Canvas canvas, DanmakuDisplayer displayer, DanmakuState config);

    /** Sets the paints up for the item. */
    void updatePaint(DanmakuItem item, DanmakuDisplayer displayer, DanmakuState config);
}
