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

    /** The point (an Offset) through this matrix, as an Offset; a point the projection sends to infinity maps to 0,0. */
    public long map(ElapsedResult point) {
        float x = ElapsedResult.x(point.packed);
        float y = ElapsedResult.y(point.packed);
        float[] m = values;
        float z = m[3] * x + m[7] * y + m[15];
        float inverseZ = 1f / z;
        if (Float.isInfinite(inverseZ) || Float.isNaN(inverseZ)) {
            inverseZ = 0f;
        }
        return ElapsedResult.of(inverseZ * (m[0] * x + m[4] * y + m[12]), inverseZ * (m[1] * x + m[5] * y + m[13]));
    }
}
