/*
 * Fills a shape with a top-to-bottom linear gradient between two Compose colours by configuring a
 * platform Paint when asked. Brushes with the same start and end colours are equal.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A vertical gradient brush (Compose's Brush.verticalGradient of two colours): from start at the
 * top of what it fills to end at its bottom.
 */
public final class BrushSpec extends FloatSampleHandler {
    public final long start;
    public final long end;

    public BrushSpec(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void consume(float alpha, long size, PaintHolder paintHolder) {
        Paint paint = (Paint) paintHolder.getPaint();
        // size packs the width in the high 32 bits and the height in the low 32 bits as float
        // bits, as Compose's Size does; a NaN (unspecified) height gives a zero-length gradient.
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        paint.setShader(new LinearGradient(0f, 0f, 0f, Float.isNaN(height) ? 0f : height,
                ol0.toArgb(this.start), ol0.toArgb(this.end), Shader.TileMode.CLAMP));
        // alpha is clamped to 0..1 and scaled to 0..255, so 0.5 gives 128 (127.5 rounded up).
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushSpec && ((BrushSpec) other).start == this.start && ((BrushSpec) other).end == this.end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }
}
