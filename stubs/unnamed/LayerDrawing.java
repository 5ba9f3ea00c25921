// Stands in for Compose's DrawScope.drawLayer (GraphicsLayer drawing) under the name LayerDrawing.
package unnamed;

public final class LayerDrawing {
    private LayerDrawing() {
    }

    public static void drawGraphicsLayer(DrawScope scope, GraphicsLayer layer) {
        layer.draw(scope);
    }
}
