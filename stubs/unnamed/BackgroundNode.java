// Stands in for Compose's BackgroundNode: the node of a background modifier (BackgroundElement), which draws its colour, then its brush at its alpha, in its shape's outline behind the content.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class BackgroundNode extends LayoutNode2 implements fs1 {
    public long color;
    public FloatSampleHandler brush;
    public float alpha;
    public ShapeSpec shape;
    /** The size last drawn at (two packed floats); NaN before the first draw. */
    public long size;
    /** The shape's outline as last built for the draw size and layout direction. */
    public nq0 outline;

    @Override
    public void o0(g83 scope) {
        Canvas canvas = scope.getDrawContext().getCanvas().getNativeCanvas();
        size = scope.getSize();
        Path path = shape.a(size, scope.getLayoutDirection(), scope).toPath();
        if (color != ol0.Unspecified) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ol0.toArgb(color));
            canvas.drawPath(path, paint);
        }
        if (brush != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            brush.consume(alpha, size, new PaintHolder(paint));
            canvas.drawPath(path, paint);
        }
        scope.drawContent();
    }
}
