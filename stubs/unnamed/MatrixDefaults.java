// Stands in for the identity Compose Matrix under the name MatrixDefaults.DEFAULT.
package unnamed;

public final class MatrixDefaults {
    public static final TransformMatrix DEFAULT = new TransformMatrix();

    private MatrixDefaults() {
    }
}
