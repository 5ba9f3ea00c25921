// Stands in for Compose's DrawScope default-argument helpers under the obfuscated name ft1: d0 is drawPath(path, brush) and m0 drawRect(brush) with their defaults, for brushes written as FloatSampleHandler (consume(alpha, size, paint) is Brush.applyTo).
package unnamed;

import android.graphics.Paint;

public final class ft1 {
    private ft1() {
    }

    /** The brush as the draw scope takes it: its consume sets up the paint for the size drawn. */
    static k50 brush(final FloatSampleHandler handler) {
        return new k50() {
            @Override
            public void applyTo(long size, Paint paint, float alpha) {
                handler.consume(alpha, size, new PaintHolder(paint));
            }
        };
    }

    /** drawPath(path, brush) with defaults: bit 2 alpha 1, bit 3 fill; no colour filter, SrcOver. */
    public static void d0(DrawScope scope, bf path, FloatSampleHandler brush, float alpha, AppUtils2 style, int mask) {
        scope.drawPath(path, brush(brush), (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 || style == null ? u92.d : style,
                DrawScope.DEFAULT_BLEND_MODE);
    }

    /** drawRect(brush) with defaults: bit 1 top left at the origin, bit 2 the size to the far edge, bit 3 alpha 1, bit 4 fill. */
    public static void m0(DrawScope scope, FloatSampleHandler brush, long topLeft, long size, float alpha, AppUtils2 style, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        long drawSize = (mask & 4) != 0 ? nq0.pack(nq0.width(scope.getSize()) - nq0.width(offset), nq0.height(scope.getSize()) - nq0.height(offset)) : size;
        scope.drawRect(brush(brush), offset, drawSize, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 || style == null ? u92.d : style,
                DrawScope.DEFAULT_BLEND_MODE);
    }
}
