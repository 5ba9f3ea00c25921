/*
 * A text span that sets the paint to fill or stroke from a style object. EmptyFrameState means
 * fill, and a StrokeStyle means stroke with its width, miter, join and cap. Any other style goes
 * to IllegalStates.fail() and leaves the paint unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final AppUtils2 style;

    public StrokeSpan(AppUtils2 appUtils2) {
        this.style = appUtils2;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            EmptyFrameState emptyFrameState = EmptyFrameState.INSTANCE;
            AppUtils2 appUtils2 = this.style;
            if (MediaDetailsKt.nullSafeEquals(appUtils2, emptyFrameState)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(appUtils2 instanceof StrokeStyle)) {
                IllegalStates.fail();
                return;
            }
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) appUtils2;
            textPaint.setStrokeWidth(strokeStyle.width);
            textPaint.setStrokeMiter(strokeStyle.miter);
            int join = strokeStyle.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls back to
            // MITER.
            textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = strokeStyle.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code falls back to
            // BUTT.
            textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            // Clears any path effect left on the paint.
            textPaint.setPathEffect(null);
        }
    }
}
