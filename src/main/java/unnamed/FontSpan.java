/*
 * Text span that changes a TextPaint in one of two ways. Variant 0 applies a String as font
 * feature settings, and any other variant applies a Typeface. The same change is made for drawing
 * and for measuring, so the measured layout matches what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int variant;
    public final Object value;

    /**
     * The value's type must match the variant. A mismatch throws ClassCastException when the span
     * is applied.
     */
    public FontSpan(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.variant;
        Object obj = this.value;
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.variant;
        Object obj = this.value;
        switch (i) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }
}
