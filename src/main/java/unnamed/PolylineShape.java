/*
 * Shape element of type "polyline" that keeps its points in a float array.
 */
package unnamed;

public class PolylineShape extends ShapeElement {
    public float[] points;

    @Override
    public String getType() {
        return "polyline";
    }
}
