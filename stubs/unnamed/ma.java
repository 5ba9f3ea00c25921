// Stands in for akdanmaku's renderer paints under the obfuscated name ma: a fill paint (a), an outline paint (b), the
// fill's font metrics (c) and the text size (d) and fake bold (e) they were read for.
package unnamed;

import android.graphics.Paint;

public final class ma {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint.FontMetrics c = new Paint.FontMetrics();
    /** -1 until the metrics are read. */
    public float d = -1f;
    public boolean e;

    public ma() {
        a.setStyle(Paint.Style.FILL);
        b.setStyle(Paint.Style.STROKE);
        b.setColor(0xFF000000);
        b.setStrokeJoin(Paint.Join.ROUND);
    }
}
