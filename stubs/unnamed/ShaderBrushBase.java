// Stands in for Compose's ShaderBrush under the name ShaderBrushBase: a brush that paints with a shader made for the size drawn; the shader is made again only when the size changes.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrushBase extends BorderBrush {
    private Shader internalShader;
    private long createdSize = 0x7FC000007FC00000L;

    public abstract Shader createShader(long size);

    /** Sets the paint to this brush for a size (two floats packed), at alpha. */
    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        Shader shader = internalShader;
        if (shader == null || createdSize != size) {
            if (nq0.width(size) <= 0f || nq0.height(size) <= 0f) {
                shader = null;
                createdSize = 0x7FC000007FC00000L;
            } else {
                shader = createShader(size);
                createdSize = size;
            }
            internalShader = shader;
        }
        if (paint.getColor() != 0xFF000000) {
            paint.setColor(0xFF000000);
        }
        paint.setShader(shader);
        paint.setAlpha(Math.round(alpha * 255f));
    }
}
