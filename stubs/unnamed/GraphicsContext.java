// Stands in for Compose's GraphicsContext: the Owner's maker of graphics layers; release lets a layer go.
package unnamed;

public final class GraphicsContext {
    public static final GraphicsContext SHARED = new GraphicsContext();

    public GraphicsLayer createGraphicsLayer() {
        return new GraphicsLayer();
    }

    public void release(GraphicsLayer layer) {
        layer.released = true;
        layer.block = null;
    }
}
