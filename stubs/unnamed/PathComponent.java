// Stands in for Compose's vector PathComponent: a path of a vector's node tree, filled and stroked with its brushes at their alphas, trimmed to a part of its length.
package unnamed;

import android.graphics.Paint;
import android.graphics.PathMeasure;
import java.util.Collections;
import java.util.List;

public class PathComponent extends Notifier {
    public String name = "";
    public List pathData = Collections.emptyList();
    public k50 fill;
    public float fillAlpha = 1f;
    public k50 stroke;
    public float strokeAlpha = 1f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4f;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
    public boolean isPathDirty = true;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty;
    /** The path of pathData, kept between draws. */
    public final bf path = new bf();
    private bf renderPath = path;
    private Paint fillPaint;
    private Paint strokePaint;

    /** Tells the listener that this path must be drawn again. */
    public void invalidate() {
        notifyListener();
    }

    private void updatePath() {
        path.reset();
        PathParser.toPath(pathData, path);
        isPathDirty = false;
        updateRenderPath();
    }

    private void updateRenderPath() {
        if (trimPathStart == 0f && trimPathEnd == 1f) {
            renderPath = path;
        } else {
            bf trimmed = new bf();
            PathMeasure measure = new PathMeasure(path.a, false);
            float length = measure.getLength();
            float start = ((trimPathStart + trimPathOffset) % 1f) * length;
            float end = ((trimPathEnd + trimPathOffset) % 1f) * length;
            if (start > end) {
                measure.getSegment(start, length, trimmed.a, true);
                measure.getSegment(0f, end, trimmed.a, true);
            } else {
                measure.getSegment(start, end, trimmed.a, true);
            }
            renderPath = trimmed;
        }
        isTrimPathDirty = false;
    }

    @Override
    public void onEvent(DrawScope drawScope) {
        if (isPathDirty) {
            updatePath();
        } else if (isTrimPathDirty) {
            updateRenderPath();
        }
        android.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        long size = drawScope.getSize();
        if (fill != null) {
            if (fillPaint == null) {
                fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setStyle(Paint.Style.FILL);
            }
            fill.applyTo(size, fillPaint, fillAlpha);
            canvas.drawPath(renderPath.a, fillPaint);
        }
        // A stroke of width 0 is skipped here, unlike Compose, which still draws it, and which
        // Android paints as a one-pixel hairline.
        if (stroke != null && strokeLineWidth > 0f) {
            if (strokePaint == null) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
            }
            if (isStrokeDirty) {
                strokePaint.setStrokeWidth(strokeLineWidth);
                strokePaint.setStrokeMiter(strokeLineMiter);
                strokePaint.setStrokeCap(strokeLineCap == 1 ? Paint.Cap.ROUND : strokeLineCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                strokePaint.setStrokeJoin(strokeLineJoin == 1 ? Paint.Join.ROUND : strokeLineJoin == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                isStrokeDirty = false;
            }
            stroke.applyTo(size, strokePaint, strokeAlpha);
            canvas.drawPath(renderPath.a, strokePaint);
        }
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
