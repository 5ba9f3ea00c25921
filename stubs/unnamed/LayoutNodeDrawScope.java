// Stands in for Compose's LayoutNodeDrawScope: the content draw scope the host view's layers are drawn in (NodeDrawScope is its other name); LAYER_DRAWER draws each layer's draw nodes through one.
package unnamed;

public class LayoutNodeDrawScope extends NodeDrawScope {
    /** Draws the layers of the host views; one scope serves every draw, as draws nest on the main thread. */
    public static final ComposeHostView.LayerDrawer LAYER_DRAWER = new LayoutNodeDrawScope()::drawLayer;
}
