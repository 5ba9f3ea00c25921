/*
 * Serves one of two roles, chosen by the constructor. Built with two floats, it measures and draws
 * outlined text: path holds an na paint cache, and currentX and currentY hold a clamped scale and
 * stroke factor. Built with a PathSource, path is a Path that the source fills through the path-builder
 * calls, and currentX and currentY track the pen. Methods of one role cast path to their role's
 * type and fail on the other kind of instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Size;

public final class TextOutlineShape implements k41, PathBuilder2 {
    // Holds a Path when built as a path builder, a paint cache when built for text drawing.
    public final Object path;
    public float currentX;
    public float currentY;

    public TextOutlineShape(float scale, float strokeWidthFactor) {
        // A scale of 0.5 becomes 1.0. A stroke factor of 0.5 becomes 0.02, and a negative one
        // becomes 0, which later skips the outline pass.
        this.currentX = scale < 1.0f ? 1.0f : scale;
        this.currentY = (strokeWidthFactor < 0.0f ? 0.0f : strokeWidthFactor) * 0.04f;
        this.path = new na(0);
    }

    @Override
    public Size measure(DanmakuItem text, DanmakuDisplayer state, DanmakuState options) {
        text.getClass();
        state.getClass();
        options.getClass();
        updatePaint(text, state, options);
        ma paint = (ma) ((na) this.path).get();
        Paint fillPaint = paint.a;
        // The added 6 leaves room for the 3.0f offset that draw uses, on both sides of the text.
        int paddingWidth = kv3.t0(fillPaint.measureText(text.data.content)) + 6;
        Paint.FontMetrics metrics = paint.c;
        // Font metrics are fetched again only when the text size or fake bold differ from the
        // values cached in paint.d and paint.e.
        if (fillPaint.getTextSize() != paint.d || fillPaint.isFakeBoldText() != paint.e) {
            fillPaint.getFontMetrics(metrics);
            paint.d = fillPaint.getTextSize();
            paint.e = fillPaint.isFakeBoldText();
        }
        float baseHeight = metrics.descent - metrics.ascent;
        int ceil = (int) Math.ceil((baseHeight + metrics.leading) * this.currentX);
        return new Size(paddingWidth, ceil);
    }

    @Override
    public int getIntrinsicWidth(DanmakuItem text, DanmakuDisplayer state, DanmakuState options) {
        text.getClass();
        state.getClass();
        options.getClass();
        updatePaint(text, state, options);
        ma paint = (ma) ((na) this.path).get();
        // Half the stroke width, rounded up: a text size of 40 with factor 0.02 gives a width of
        // 0.8 and a result of 1.
        return (int) (float) Math.ceil(paint.b.getStrokeWidth() * 0.5f);
    }

    @Override
    public void draw(DanmakuItem text, Canvas canvas, DanmakuDisplayer state, DanmakuState options) {
        text.getClass();
        canvas.getClass();
        state.getClass();
        options.getClass();
        updatePaint(text, state, options);
        ma paint = (ma) ((na) this.path).get();
        Paint fillPaint = paint.a;
        float baseline = 3.0f - fillPaint.ascent();
        // The outline is drawn first, so the fill lands on top of it.
        if (this.currentY > 0.0f) {
            canvas.drawText(text.data.content, 3.0f, baseline, paint.b);
        }
        canvas.drawText(text.data.content, 3.0f, baseline, fillPaint);
    }

    @Override
    public void updatePaint(DanmakuItem text, DanmakuDisplayer state, DanmakuState options) {
        text.getClass();
        state.getClass();
        options.getClass();
        ma paintCache = (ma) ((na) this.path).get();
        DanmakuItemData style = text.data;
        Paint paint = paintCache.a;
        // ORing in opaque black forces alpha to 255 and keeps the red, green and blue of style.p.
        paint.setColor(Color.argb(255, 0, 0, 0) | style.textColor);
        paint.setTextSize((state.getDensity() - 0.6f) * v75.u(style.textSize, 12.0f, 25.0f) * options.textSizeScale);
        paint.setFakeBoldText(options.bold);
        Paint strokePaint = paintCache.b;
        // The stroke paint copies size and bold so the outline matches the fill glyphs.
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setFakeBoldText(options.bold);
        strokePaint.setStrokeWidth(paint.getTextSize() * this.currentY);
    }

    @Override
    public void h(float x, float y) {
        ((Path) this.path).lineTo(x, y);
        this.currentX = x;
        this.currentY = y;
    }

    @Override
    public void c(float x1, float y1, float x2, float y2) {
        ((Path) this.path).quadTo(x1, y1, x2, y2);
        this.currentX = x2;
        this.currentY = y2;
    }

    @Override
    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((Path) this.path).cubicTo(x1, y1, x2, y2, x3, y3);
        this.currentX = x3;
        this.currentY = y3;
    }

    @Override
    public void d(float x, float y) {
        ((Path) this.path).moveTo(x, y);
        this.currentX = x;
        this.currentY = y;
    }

    @Override
    public void f(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x2, float y2) {
        // arcTo needs the current pen point as its start, which is why every path call updates
        // currentX and currentY.
        ws5.c(this.currentX, this.currentY, rx, ry, theta, isMoreThanHalf, isPositiveArc, x2, y2, this);
        this.currentX = x2;
        this.currentY = y2;
    }

    @Override
    public void close() {
        ((Path) this.path).close();
    }

    public TextOutlineShape(PathSource source) {
        super();
        this.path = new Path();
        // A null source leaves the Path empty.
        if (source == null) {
            return;
        }
        source.s(this);
    }
}
