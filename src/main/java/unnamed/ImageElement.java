/*
 * Holds the attributes of an SVG image element: the href link, position and size as CssLength
 * values, and a transform matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends StateHolderBase implements MatrixConsumer {
    public String href;
    public Matrix matrix;
    public CssLength width;
    public CssLength height;
    public CssLength x;
    public CssLength y;

    @Override
    public final void transform(Matrix matrix) {
        // Keeps the given Matrix object itself, so later changes to it show through here.
        this.matrix = matrix;
    }

    @Override
    public final String getTagName() {
        return "image";
    }
}
