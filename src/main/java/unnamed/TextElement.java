package unnamed;

import android.graphics.Matrix;

/**
 * A text element that keeps the transform matrix handed to it.
 */
public final class TextElement extends Section implements MatrixConsumer {
    public Matrix matrix;

    @Override
    public final String getTypeName() {
        return "text";
    }

    @Override
    public final void transform(Matrix matrix) {
        // Stores the caller's Matrix instance, not a copy, so later changes to it show through.
        this.matrix = matrix;
    }
}
