// Stands in for Compose's SolidColor under the name SolidBrush: a brush of one colour.
package unnamed;

import android.graphics.Paint;

/**
 * Paints one colour: applyTo drops any shader and sets value as the colour, passed through ol0
 * first unless alpha is 1.
 */
public class SolidBrush extends BorderBrush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        long color = alpha == 1f ? value : ol0.b(value, ol0.alpha(value) * alpha);
        paint.setColor(ol0.toArgb(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidBrush && ((SolidBrush) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ol0.i(value) + ')';
    }
}
