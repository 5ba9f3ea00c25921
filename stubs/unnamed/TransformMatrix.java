// Stands in for Compose's Matrix under the name TransformMatrix: a 4x4 column-major float matrix.
package unnamed;

import java.util.Arrays;

public final class TransformMatrix {
    public final float[] values;

    public TransformMatrix(float[] values) {
        this.values = values;
    }

    public TransformMatrix() {
        this(new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f});
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformMatrix && Arrays.equals(((TransformMatrix) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
