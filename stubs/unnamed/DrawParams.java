// Stands in for Compose's CanvasDrawScope.DrawParams: the density, layout direction, canvas and size a canvas draw scope draws with.
package unnamed;

public final class DrawParams {
    public he1 density;
    public LayoutDirection layoutDirection;
    public ComposeCanvas canvas;
    public long size;

    public DrawParams(he1 density, LayoutDirection layoutDirection, ComposeCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
    }
}
