// Stands in for Compose foundation's BorderModifierNode: the node of a border modifier (BorderElement), which draws the content, then a stroke of its width with its brush along its shape's outline.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class BorderNode extends LayoutNode2 implements fs1 {
    public float width;
    public BorderBrush brush;
    public Shape shape;
    /** The cached border drawing; BorderElement invalidates it when a property changes. */
    public final DrawCacheNode drawNode = new DrawCacheNode(this);

    public BorderNode(float width, BorderBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void o0(g83 scope) {
        scope.drawContent();
        float strokePx = Math.max(1f, scope.toPx(width));
        long size = scope.getSize();
        Canvas canvas = scope.getDrawContext().getCanvas().getNativeCanvas();
        Path path = shape.a(size, scope.getLayoutDirection(), scope).toPath();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Twice the width, clipped to the outline: the stroke lies inside the shape as Compose draws it.
        paint.setStrokeWidth(strokePx * 2f);
        brush.applyTo(size, paint, 1f);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
