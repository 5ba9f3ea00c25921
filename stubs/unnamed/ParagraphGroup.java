// Stands in for Compose's MultiParagraph as a text field paints it: the laid-out text (a TextLayoutBlock) drawn with a colour or a brush, a shadow, a decoration and a draw style.
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

public final class ParagraphGroup {
    public final TextLayoutBlock block;
    public final long size;

    public ParagraphGroup(TextLayoutBlock block, long size) {
        this.block = block;
        this.size = size;
    }

    public void paintColor(ComposeCanvas canvas, long color, Shadow shadow, TextDecorationStyle decoration, AppUtils2 drawStyle) {
        TextPaint paint = block.paint;
        if (color != ol0.Unspecified) {
            paint.setColor(ol0.toArgb(color));
        }
        paint.setShader(null);
        draw(canvas, paint, shadow, decoration, drawStyle);
    }

    public void paintBrush(ComposeCanvas canvas, k50 brush, float alpha, Shadow shadow, TextDecorationStyle decoration, AppUtils2 drawStyle) {
        TextPaint paint = block.paint;
        brush.applyTo(size, paint, alpha);
        draw(canvas, paint, shadow, decoration, drawStyle);
    }

    private void draw(ComposeCanvas canvas, TextPaint paint, Shadow shadow, TextDecorationStyle decoration, AppUtils2 drawStyle) {
        if (shadow == Shadow.DEFAULT || shadow.blurRadius <= 0f && shadow.offset == 0L) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), Float.intBitsToFloat((int) (shadow.offset >> 32)),
                    Float.intBitsToFloat((int) shadow.offset), ol0.toArgb(shadow.color));
        }
        decoration.applyTo(paint);
        if (drawStyle instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            // Only the width of a stroke style reaches the paint here; Compose's text paint also
            // takes the stroke's miter, join, cap and path effect.
            paint.setStrokeWidth(((StrokeStyle) drawStyle).width);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        block.layout.draw(canvas.getNativeCanvas());
    }
}
