// Stands in for Compose's CanvasDrawScope under the name CanvasScope: the draw scope that draws on a Compose canvas (over android.graphics.Canvas) with a fill and a stroke paint it configures for each draw.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class CanvasScope implements DrawScope, ft, gs1 {
    public final DrawParams drawParams = new DrawParams(null, LayoutDirection.Ltr, null, 0L);
    public final DrawContext drawContext = new DrawContext();
    private Paint fillPaint;
    private Paint strokePaint;

    /**
     * Runs block drawing on canvas with this density, direction and size; the parameters drawn
     * with before come back afterwards, so that draws can nest.
     */
    public final void draw(he1 density, LayoutDirection layoutDirection, ComposeCanvas canvas, long size, Runnable block) {
        he1 prevDensity = drawParams.density;
        LayoutDirection prevDirection = drawParams.layoutDirection;
        ComposeCanvas prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = size;
        drawContext.setDensity(density);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        canvas.save();
        try {
            block.run();
        } finally {
            canvas.restore();
            drawParams.density = prevDensity;
            drawParams.layoutDirection = prevDirection;
            drawParams.canvas = prevCanvas;
            drawParams.size = prevSize;
            drawContext.setDensity(prevDensity);
            drawContext.setLayoutDirection(prevDirection);
            drawContext.setCanvas(prevCanvas);
            drawContext.setSize(prevSize);
        }
    }

    @Override
    public DrawContext getDrawContext() {
        return drawContext;
    }

    /** The size, under the short name both ft and gs1 give it. */
    @Override
    public long e() {
        return getSize();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return drawContext.getLayoutDirection();
    }

    @Override
    public float a() {
        return drawContext.getDensity().a();
    }

    @Override
    public float Y() {
        return drawContext.getDensity().Y();
    }

    private android.graphics.Canvas canvas() {
        return drawContext.getCanvas().getNativeCanvas();
    }

    /** The fill or the stroke paint set to the colour (its alpha times alpha), the style and the blend mode. */
    Paint configurePaint(long color, float alpha, AppUtils2 style, int blendMode) {
        Paint paint = paintFor(style, blendMode);
        paint.setShader(null);
        long c = alpha == 1f ? color : ol0.b(color, ol0.alpha(color) * alpha);
        paint.setColor(ol0.toArgb(c));
        return paint;
    }

    /** The paint set for a shader brush at alpha. */
    Paint configurePaint(k50 brush, long size, float alpha, AppUtils2 style, int blendMode) {
        Paint paint = paintFor(style, blendMode);
        // With no brush this leaves the shared paint's colour as the last colour draw set it, so
        // that colour is drawn at the new alpha; Compose's CanvasDrawScope resets the colour to
        // black in this case.
        if (brush != null) {
            brush.applyTo(size, paint, alpha);
        } else {
            paint.setShader(null);
            paint.setAlpha(Math.round(alpha * 255f));
        }
        return paint;
    }

    /**
     * The paint of an image or a brush drawn with a colour filter (DrawingScope.drawImageDefault): the brush (null: none) at
     * alpha, the filter's platform filter (null: none), and bitmap filtering unless filterQuality is 0 (None).
     */
    Paint configurePaint(k50 brush, AppUtils2 style, float alpha, TintFilter filter, int blendMode, int filterQuality) {
        // A copy, so the filter does not stay on the shared fill paint.
        Paint paint = new Paint(configurePaint(brush, 0L, alpha, style, blendMode));
        paint.setColorFilter(filter != null ? filter.colorFilter : null);
        paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }

    /** A round rect painted with the app's Brush (FloatSampleHandler), which sets the paint for the size drawn. */
    public void drawRoundRect(FloatSampleHandler brush, long topLeft, long size, long cornerRadius, float alpha, PaintStyle style) {
        Paint paint = new Paint(paintFor((AppUtils2) style, 3));
        paint.setShader(null);
        paint.setAlpha(255);
        brush.consume(alpha, size, new PaintHolder(paint));
        canvas().drawRoundRect(rect(topLeft, size), nq0.width(cornerRadius), nq0.height(cornerRadius), paint);
    }

    private Paint paintFor(AppUtils2 style, int blendMode) {
        Paint paint;
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            if (strokePaint == null) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
            }
            paint = strokePaint;
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        } else {
            if (fillPaint == null) {
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
            }
            paint = fillPaint;
        }
        paint.setBlendMode(ColorModes.toBlendMode(blendMode));
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float left = nq0.width(topLeft);
        float top = nq0.height(topLeft);
        return new RectF(left, top, left + nq0.width(size), top + nq0.height(size));
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawRect(rect(topLeft, size), configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawRect(k50 brush, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawRect(rect(topLeft, size), configurePaint(brush, size, alpha, style, blendMode));
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AppUtils2 style, float alpha, int blendMode) {
        canvas().drawRoundRect(rect(topLeft, size), nq0.width(cornerRadius), nq0.height(cornerRadius),
                configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawRoundRect(k50 brush, long topLeft, long size, long cornerRadius, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawRoundRect(rect(topLeft, size), nq0.width(cornerRadius), nq0.height(cornerRadius),
                configurePaint(brush, size, alpha, style, blendMode));
    }

    @Override
    public void drawCircle(long color, float radius, long center, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawCircle(nq0.width(center), nq0.height(center), radius, configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawOval(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawOval(rect(topLeft, size), configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawArc(rect(topLeft, size), startAngle, sweepAngle, useCenter, configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, int blendMode) {
        Paint paint = configurePaint(color, alpha, new StrokeStyle(strokeWidth, 4f, cap, 0), blendMode);
        canvas().drawLine(nq0.width(start), nq0.height(start), nq0.width(end), nq0.height(end), paint);
    }

    @Override
    public void drawPath(DrawPath path, long color, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawPath(path.asAndroidPath(), configurePaint(color, alpha, style, blendMode));
    }

    @Override
    public void drawPath(DrawPath path, k50 brush, float alpha, AppUtils2 style, int blendMode) {
        canvas().drawPath(path.asAndroidPath(), configurePaint(brush, getSize(), alpha, style, blendMode));
    }

    @Override
    public void drawImageRect(Bitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, int blendMode, int filterQuality) {
        Paint paint = configurePaint(ol0.Black, alpha, u92.d, blendMode);
        paint.setFilterBitmap(filterQuality != 0);
        int sx = (int) (srcOffset >> 32);
        int sy = (int) srcOffset;
        int dx = (int) (dstOffset >> 32);
        int dy = (int) dstOffset;
        canvas().drawBitmap(image, new Rect(sx, sy, sx + (int) (srcSize >> 32), sy + (int) srcSize),
                new Rect(dx, dy, dx + (int) (dstSize >> 32), dy + (int) dstSize), paint);
    }
}
