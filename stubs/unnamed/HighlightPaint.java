// Stands in for Compose's Paint (AndroidPaint): a platform paint whose colour is set as a packed Compose colour.
package unnamed;

import android.graphics.Paint;

public final class HighlightPaint {
    public final Paint nativePaint;

    public HighlightPaint() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG));
    }

    /** The Compose paint over a given platform paint (MediaUiUtils.createPaint's). */
    public HighlightPaint(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public void setColor(long color) {
        nativePaint.setColor(ol0.toArgb(color));
    }
}
