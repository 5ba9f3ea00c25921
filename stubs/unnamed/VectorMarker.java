// Stands in for Compose's VectorPainter under the name VectorMarker: draws an ImageVector (ez2) scaled from its viewport into the
// size drawn: its groups (translate, rotate and scale about the pivot, clip) and paths (fill, then stroke), through the colour filter.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class VectorMarker extends Painter {
    public final ez2 vector;
    private float alpha = 1f;
    private android.graphics.ColorFilter filter;

    public VectorMarker(ez2 vector) {
        this.vector = vector;
    }

    @Override
    public boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean c(a00 colorFilter) {
        filter = colorFilter != null ? ((o00) colorFilter).nativeColorFilter() : null;
        return true;
    }

    @Override
    public long h() {
        // Compose reports this intrinsic size in pixels (the dp size times the density); this stub
        // returns the vector's default size unconverted, in dp as VectorResources stores it.
        return nq0.pack(vector.defaultWidth, vector.defaultHeight);
    }

    @Override
    public void i(gs1 drawScope) {
        long size = drawScope.getSize();
        Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        int save = canvas.save();
        try {
            // Unlike Compose's VectorPainter, this stub ignores the vector's tint and
            // auto-mirroring and the paths' line cap, join, miter and trim values.
            canvas.scale(nq0.width(size) / vector.viewportWidth, nq0.height(size) / vector.viewportHeight);
            drawGroup(canvas, vector.root, size);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    private void drawGroup(Canvas canvas, VectorGroup group, long size) {
        int save = canvas.save();
        canvas.translate(group.translationX + group.pivotX, group.translationY + group.pivotY);
        canvas.rotate(group.rotation);
        canvas.scale(group.scaleX, group.scaleY);
        canvas.translate(-group.pivotX, -group.pivotY);
        if (group.clipPathData != null && !group.clipPathData.isEmpty()) {
            canvas.clipPath(PathParser.toPath(group.clipPathData, new bf()).a);
        }
        for (Object child : group.children) {
            if (child instanceof VectorGroup) {
                drawGroup(canvas, (VectorGroup) child, size);
            } else if (child instanceof VectorPath) {
                drawPath(canvas, (VectorPath) child, size);
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawPath(Canvas canvas, VectorPath node, long size) {
        Path path = PathParser.toPath(node.pathData, new bf()).a;
        path.setFillType(node.pathFillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(filter);
        if (node.fill != null) {
            paint.setStyle(Paint.Style.FILL);
            node.fill.applyTo(size, paint, node.fillAlpha * alpha);
            canvas.drawPath(path, paint);
        }
        if (node.stroke != null && node.strokeLineWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(node.strokeLineWidth);
            node.stroke.applyTo(size, paint, node.strokeAlpha * alpha);
            canvas.drawPath(path, paint);
        }
    }
}
