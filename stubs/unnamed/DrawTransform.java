// Stands in for Compose's DrawTransform: the transformations and clips a draw scope applies to its canvas, and the size it sees through an inset.
package unnamed;

public interface DrawTransform {
    void translate(float left, float top);

    /** Scales by sx, sy around the pivot (two floats packed, x high). */
    void scale(float sx, float sy, long pivot);

    /** Rotates by degrees around the pivot (two floats packed, x high). */
    void rotate(float degrees, long pivot);

    /** Moves the origin in by left, top and shrinks the size by the four insets. */
    void inset(float left, float top, float right, float bottom);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(DrawPath path, int clipOp);

    /** Multiplies by a 4x4 column-major matrix. */
    void transform(float[] matrix);

    long getSize();

    long getCenter();
}
