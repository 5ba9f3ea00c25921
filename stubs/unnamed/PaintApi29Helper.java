// Stands in for Compose's WrapperVerificationHelperMethods (the API 29 Paint calls) under the name PaintApi29Helper: colours as longs and blend modes on a Paint.
package unnamed;

import android.graphics.Paint;

public final class PaintApi29Helper {
    public static final PaintApi29Helper INSTANCE = new PaintApi29Helper();

    private PaintApi29Helper() {
    }

    public long getColor(Paint paint) {
        return paint.getColorLong();
    }

    public void setColor(Paint paint, long color) {
        paint.setColor(((long) ol0.toArgb(color) & 0xFFFFFFFFL) << 32);
    }

    public void setBlendMode(Paint paint, int mode) {
        paint.setBlendMode(ColorModes.toBlendMode(mode));
    }
}
