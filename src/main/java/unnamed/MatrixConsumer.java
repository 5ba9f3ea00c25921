/*
 * Callback that receives an android.graphics.Matrix to work on.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixConsumer {
    void transform(Matrix matrix);
}
