/*
 * A text replacement span that draws two chars from a rasterizer's char array, in the rasterizer's
 * own typeface, in place of the text it covers. getSize must run before draw. It takes the host
 * paint's ascent-to-descent height, divides it by a height field from the rasterizer's metadata
 * table to get a scale, and multiplies a width field by that scale. It caches both the width and
 * the scale. draw uses the cached width to fill any background color. When other character styles
 * cover the range, it first merges their draw state into a reusable TextPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public final RasterizerSource rasterizer;
    /**
     * Stays at -1 until getSize runs; draw uses it as the width of the background rectangle.
     */
    public short width;
    public float scale;
    /**
     * Created on first need and reused on later draws, so merging styles allocates no new paint
     * each frame.
     */
    public TextPaint spanPaint;

    public GlyphSpan(RasterizerSource b12) {
        this.width = (short) -1;
        this.scale = 1.0f;
        Checks.notNull("rasterizer cannot be null", b12);
        this.rasterizer = b12;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = (CharacterStyle[]) ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // If no style, or only this span, covers the range, the host paint is used as is;
            // otherwise a copy receives the other styles.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                TextPaint textPaint2 = this.spanPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.spanPaint = textPaint2;
                }
                textPaint2.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    // Only draw-state styles such as color are applied here; metric-affecting
                    // spans are skipped, since the size was already fixed by getSize.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                }
                textPaint = textPaint2;
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // Because the span replaces the text, the background color is painted here by hand. The
        // paint's color and style are saved and then restored, so the caller's paint leaves
        // unchanged.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f2 = f + this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiRegistry.get().getClass();
        float f3 = i4;
        if (textPaint != null) {
            paint = textPaint;
        }
        RasterizerSource b12 = this.rasterizer;
        RasterData q1Var = b12.data;
        Typeface typeface = (Typeface) q1Var.typeface;
        Typeface typeface2 = paint.getTypeface();
        // The rasterizer's typeface is set only for this drawText call and is put back right
        // after.
        paint.setTypeface(typeface);
        // Draws 2 chars starting at offset index * 2, at x f and baseline y.
        canvas.drawText((char[]) q1Var.chars, b12.index * 2, 2, f, f3, paint);
        paint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // scale starts as the text height in pixels; e.g. ascent -28 and descent 7 give 35.
        this.scale = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        TableReader huVar = this.rasterizer.metadata();
        int iA = huVar.fieldOffset(14);
        // Field 14 is read as a short at the table position plus the field offset; an offset of 0
        // means the field is absent and yields 0.
        short s = iA != 0 ? ((ByteBuffer) huVar.buffer).getShort(iA + huVar.position) : (short) 0;
        // Divides the pixel height by the stored height to get pixels per metadata unit; e.g. 35 /
        // 70 = 0.5.
        this.scale /= s == 0 ? (short) 0 : s;
        TableReader huVar2 = this.rasterizer.metadata();
        int iA2 = huVar2.fieldOffset(14);
        if (iA2 != 0) {
            ((ByteBuffer) huVar2.buffer).getShort(iA2 + huVar2.position);
        }
        TableReader huVar3 = this.rasterizer.metadata();
        int iA3 = huVar3.fieldOffset(12);
        // Width is field 12 times scale, truncated to a short; e.g. 80 * 0.5 = 40.
        this.width = (short) ((iA3 != 0 ? ((ByteBuffer) huVar3.buffer).getShort(iA3 + huVar3.position) : (short) 0) * this.scale);
        if (fontMetricsInt != null) {
            // The paint's metrics are copied into the caller's object, so the line keeps the host
            // text's height.
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}
