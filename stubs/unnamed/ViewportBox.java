// Stands in for AndroidSVG's Box: a rectangle (a viewBox or viewport) of which lengths in percent take their size.
package unnamed;

public final class ViewportBox {
    public final float width;
    public final float height;

    public ViewportBox(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
