package unnamed;

/**
 * Receives path-drawing steps: single points, two- and three-point segments, arcs given by radii,
 * rotation, two flags and an end point, and close.
 */
public interface PathBuilder2 {
    void c(float x1, float y1, float x2, float y2);

    void close();

    void d(float x, float y);

    void e(float x1, float y1, float x2, float y2, float x3, float y3);

    void f(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float x, float y);

    void h(float x, float y);
}
