// Stands in for Compose's Paint (AndroidPaint): a platform paint whose colour is set as a packed Compose colour.
package unnamed;

import android.graphics.Paint;

public final class HighlightPaint {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        nativePaint.setColor(ol0.toArgb(color));
    }
}
