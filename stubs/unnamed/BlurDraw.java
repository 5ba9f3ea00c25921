// Stands in for the haze panel's highlight draw under the name BlurDraw: the highlight colour over the panel's area (see BlurLocals).
package unnamed;

import android.graphics.Paint;

public final class BlurDraw implements Callback1 {
    public final long highlight;
    public final BlurStyle style;

    public BlurDraw(long highlight, BlurStyle style) {
        this.highlight = highlight;
        this.style = style;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = scope.getSize();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ol0.toArgb(highlight));
        scope.getDrawContext().getCanvas().getNativeCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size), paint);
        return kotlin.Unit.INSTANCE;
    }
}
